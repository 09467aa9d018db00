package app.slot.game1

import androidx.recyclerview.widget.LinearLayoutManager
import app.slots.SlotCallback
import spiral.bit.dev.gamble.databinding.FragmentPlayGame1Binding
import spiral.bit.dev.gamble.ui.feature.playGame.game1.view.PlayGame1Fragment

/**
 * Game 1's end of a spin, like game 2's SpinListener and game 3's SlotsFinishListener: spin comes
 * back, a low balance is topped up, and each matching row pays twice the bet, each matching
 * diagonal three times, by the symbol's factor.
 */
class SpinCallback(private val fragment: PlayGame1Fragment, private val binding: FragmentPlayGame1Binding) : SlotCallback() {
    override fun onAllStopped() {
        binding.spinIconImageView.isEnabled = true
        val viewModel = PlayGame1Fragment.getGameViewModel(fragment)
        // Throws if balance holds no value. The reset happens before paying, so this spin's win
        // lands on the reset balance.
        if (viewModel.balance.value!! < 100) {
            viewModel.balance.value = 1000
            viewModel.bet.value = 50
        }
        // Throws when no reels are set.
        val reels = managers!!
        for (row in 0 until 3) {
            payIfAllSame(viewModel, 2, reels.map { symbolAt(it, row) })
        }
        // Reel i is read at row i, top-left to bottom-right; the reversed list gives the other
        // diagonal.
        payIfAllSame(viewModel, 3, reels.mapIndexed { row, reel -> symbolAt(reel, row) })
        payIfAllSame(viewModel, 3, reels.asReversed().mapIndexed { row, reel -> symbolAt(reel, row) })
    }

    // The symbol's drawable id, kept in the tag of the view shown in that row of the reel
    private fun symbolAt(reel: LinearLayoutManager, row: Int): Int? =
        reel.findViewByPosition(reel.findFirstVisibleItemPosition() + row)?.tag as? Int

    private fun payIfAllSame(viewModel: SlotGameViewModel, multiplier: Int, line: List<Int?>) {
        // first() throws for an empty line. A missing view or tag gives null, and a line starting
        // with null never pays.
        val symbol = line.first() ?: return
        if (line.all { it == symbol }) viewModel.payOut(multiplier, symbol.toLong())
    }
}

/*
 * Runs when every reel has stopped. It re-enables the spin button, tops up a low balance, then
 * checks three rows and two diagonals for three equal tags, paying out through the fragment's view
 * model. Each row check is its own coroutine on the fragment's lifecycle scope, and the checks
 * start 100 ms apart.
 */
package binding

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.slots.SlotCallback
import spiral.bit.dev.gamble.databinding.FragmentPlayGame2Binding
import spiral.bit.dev.gamble.ui.feature.playGame.game2.view.PlayGame2Fragment

class SpinListener(private val fragment: PlayGame2Fragment, private val binding: FragmentPlayGame2Binding) : SlotCallback() {
    override fun onAllStopped() {
        fragment.lifecycleScope.launch {
            binding.spinIconImageView.isEnabled = true
            // managers must be non-null here, or the !! throws.
            val slotManagers = managers!!

            // Refill the balance when it runs low
            val viewModel = PlayGame2Fragment.getViewModel(fragment)
            // For example, a balance of 90 resets to 10000 with a bet of 150. A null balance
            // throws.
            if (viewModel.balance.value!! < 100) {
                viewModel.balance.value = 10000
                viewModel.bet.value = 150
            }

            for (row in 0 until 3) {
                fragment.lifecycleScope.launch {
                    // Row check across all reels
                    val rowResults = mutableListOf<Int>()
                    slotManagers.forEachIndexed { reel, manager ->
                        val itemImageView = manager.findViewByPosition(manager.findFirstVisibleItemPosition() + row)
                        // Unlike the diagonal check, a missing tag throws here instead of counting
                        // as 0.
                        val itemResult = itemImageView?.tag as Int
                        rowResults.add(itemResult)
                        // Once all three reels are read, check whether they match
                        if (reel == 2) {
                            val filtered = rowResults.filter { it == itemResult }
                            if (filtered.size == 3) {
                                delay(100)
                                // Rows pay with first argument 2, diagonals with 3.
                                viewModel.payOut(2, itemResult)
                            }
                        }
                    }
                }
                delay(100)
            }

            // Starts the main diagonal, waits 100 ms, then starts the opposite one.
            diagonalCheck(fragment, false, slotManagers)
            delay(100)

            diagonalCheck(fragment, true, slotManagers)
        }
    }
}

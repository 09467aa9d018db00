/*
 * When every reel stops, a coroutine on the fragment's lifecycle scope re-enables the spin button.
 * If the balance is below 100, it resets the balance to 1000 and the bet to 10. It then launches
 * one linearCheck for each row 0 to 2, 100 ms apart, and afterwards runs the forward and reversed
 * diagonal checks, also 100 ms apart.
 */
package game3.slots

import androidx.lifecycle.lifecycleScope
import app.slots.SlotCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import spiral.bit.dev.gamble.databinding.FragmentPlayGame3Binding
import spiral.bit.dev.gamble.ui.feature.playGame.game3.view.PlayGame3Fragment

internal class SlotsFinishListener(
  private val fragment: PlayGame3Fragment,
  private val binding: FragmentPlayGame3Binding
) : SlotCallback() {

  override fun onAllStopped() {
    fragment.lifecycleScope.launch {
      binding.spinIconImageView.isEnabled = true
      val listOfManagers = managers!!
      PlayGame3Fragment.getViewModel(fragment).run {
        if (balance.value!! < 100) {
          balance.value = 1000
          bet.value = 10
        }
      }
      for (row in 0 until 3) {
        fragment.lifecycleScope.launch {
          linearCheck(listOfManagers, row, fragment)
        }
        delay(100)
      }
      // Calls launchDiagonalCheck forward, then reversed 100 ms later.
      PlayGame3Fragment.launchDiagonalCheck(fragment, listOfManagers, false)
      delay(100)
      PlayGame3Fragment.launchDiagonalCheck(fragment, listOfManagers, true)
    }
  }
}

/*
 * Counts down the recall caption once a second: the text starts dark gray, each tick replaces it
 * with globalAction.nextCaption(), and it turns white once coolDownPassed() is true.
 * launchCountDownRecall runs this in the fragment's lifecycleScope, so cancelling that scope stops
 * the loop at its next delay.
 */
package lorviZo

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import spiral.bit.dev.gamble.databinding.FragmentEnterCodeBinding
import spiral.bit.dev.gamble.ui.feature.enterCode.EnterCodeFragment

suspend fun countDownRecall(binding: FragmentEnterCodeBinding, fragment: EnterCodeFragment) {

    binding.recallTextView.setTextColor(Color.DKGRAY)
    // The loop runs three ticks past the cool-down, so a coolDown of 5 gives 8 ticks, about 8
    // seconds.
    val cycles = fragment.globalAction.coolDown + 3
    repeat(cycles) {
        delay(1_000)
        binding.recallTextView.text = fragment.globalAction.nextCaption()
        if (fragment.globalAction.coolDownPassed()) {
            binding.recallTextView.setTextColor(Color.WHITE)
        }
    }
}

/** Starts countDownRecall in the fragment's lifecycleScope (LaunchCodeBinding's launch). */
fun launchCountDownRecall(binding: FragmentEnterCodeBinding, fragment: EnterCodeFragment) =
    fragment.lifecycleScope.launch { countDownRecall(binding, fragment) }

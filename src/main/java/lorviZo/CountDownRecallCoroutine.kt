package lorviZo

import android.graphics.Color
import kotlinx.coroutines.delay
import spiral.bit.dev.gamble.databinding.FragmentEnterCodeBinding
import spiral.bit.dev.gamble.ui.feature.enterCode.EnterCodeFragment

suspend fun countDownRecall(binding: FragmentEnterCodeBinding, uiData: EnterCodeFragment) {

    // Grey while waiting, then white once coolDownPassed reports true.
    binding.recallTextView.setTextColor(Color.DKGRAY)
    // Three ticks beyond coolDown, e.g. coolDown 30 gives 33 one-second updates.
    val cycles = uiData.globalAction.coolDown + 3
    repeat(cycles) {
        delay(1_000)
        binding.recallTextView.text = uiData.globalAction.nextCaption()
        if (uiData.globalAction.coolDownPassed()) {
            binding.recallTextView.setTextColor(Color.WHITE)
        }
    }
}

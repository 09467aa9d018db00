package spiral.bit.dev.gamble.data.models.authorize

import androidx.annotation.Keep
import m5.b_2

@Keep
data class CheckCodeResult(
    @b_2("validity_param")
    val isValid: Boolean,
)

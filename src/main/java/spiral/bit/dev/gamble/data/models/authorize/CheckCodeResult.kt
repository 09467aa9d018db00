package spiral.bit.dev.gamble.data.models.authorize

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CheckCodeResult(
    @b_2("validity_param")
    val isValid: Boolean,
)

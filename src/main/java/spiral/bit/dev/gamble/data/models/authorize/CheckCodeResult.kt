/*
 * Response of the code check; Gson reads validity_param into isValid.
 */
package spiral.bit.dev.gamble.data.models.authorize

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckCodeResult(
    @SerializedName("validity_param")
    val isValid: Boolean,
)

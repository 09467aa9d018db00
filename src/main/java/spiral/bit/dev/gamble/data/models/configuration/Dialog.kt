/*
 * Pairs the change-number dialog text with a Next object, read from the JSON keys "change_number"
 * and "next".
 */
package spiral.bit.dev.gamble.data.models.configuration

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Dialog(
    @SerializedName("change_number")
    val changeNumber: ChangeNumber,
    @SerializedName("next")
    val next: Next
)

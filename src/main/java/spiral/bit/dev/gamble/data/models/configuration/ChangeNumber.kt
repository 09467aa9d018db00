/*
 * Holds the text for a two-choice dialog as Gson reads it from JSON: a title, a message, and
 * button labels taken from the keys "no" and "yes".
 */
package spiral.bit.dev.gamble.data.models.configuration

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChangeNumber(
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("no")
    val noLabel: String,
    @SerializedName("yes")
    val yesLabel: String
)

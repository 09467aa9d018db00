/*
 * Gson fills these four prompt strings from the JSON keys title, message, yes and no.
 */
package spiral.bit.dev.gamble.data.models.configuration

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Next(
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("yes") val yesLabel: String,
    @SerializedName("no") val noLabel: String
)

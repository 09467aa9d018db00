/*
 * Gson model of one colored range of text: start, end and color, read from short JSON keys.
 */
package spiral.bit.dev.gamble.ui.shared.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ColoredSpan(
    @SerializedName("fr")
    val start: Int,
    @SerializedName("t")
    val end: Int,
    @SerializedName("c")
    val color: String
)

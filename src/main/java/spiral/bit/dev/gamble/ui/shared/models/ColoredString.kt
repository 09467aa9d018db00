/*
 * Gson model that pairs a text with the colored spans for it, under short JSON keys.
 */
package spiral.bit.dev.gamble.ui.shared.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ColoredString(
    @SerializedName("tt")
    val text: String,
    @SerializedName("cs")
    val colors: List<ColoredSpan>
)

package spiral.bit.dev.gamble.ui.shared.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ColoredString(
    @b_2("tt")
    val text: String,
    @b_2("cs")
    val colors: List<ColoredSpan>
)

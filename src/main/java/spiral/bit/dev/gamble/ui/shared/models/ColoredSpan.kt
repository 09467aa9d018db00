package spiral.bit.dev.gamble.ui.shared.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ColoredSpan(
    @b_2("fr")
    val beg: Int,
    @b_2("t")
    val end: Int,
    @b_2("c")
    val shade: String
)

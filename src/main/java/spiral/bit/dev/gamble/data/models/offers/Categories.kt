package spiral.bit.dev.gamble.data.models.offers

import androidx.annotation.Keep

import m5.b_2

@Keep
data class Categories(
    @b_2("categories")
    val categories : List<Category>
)

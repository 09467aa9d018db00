package spiral.bit.dev.gamble.data.models.offers

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Categories(
    @b_2("categories")
    val categories : List<Category>
)

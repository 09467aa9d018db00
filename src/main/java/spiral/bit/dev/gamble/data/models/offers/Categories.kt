/*
 * Wraps the JSON list under the categories key as Category values.
 */
package spiral.bit.dev.gamble.data.models.offers

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Categories(
    @SerializedName("categories")
    val categories : List<Category>
)

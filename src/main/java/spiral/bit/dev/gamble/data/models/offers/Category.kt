/*
 * Groups a list of offers under a title that may be null.
 */
package spiral.bit.dev.gamble.data.models.offers

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The id field has no SerializedName, so it is matched by its own name.
 */
@Keep
data class Category(
    val id: Int = 0,
    @SerializedName("title_text") val titleText: String? ,
    @SerializedName("offers_list") val offersList: List<Offer>,
)

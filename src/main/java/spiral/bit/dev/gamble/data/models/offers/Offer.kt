/*
 * Describes one offer with two images, emoji icon and text, and button text.
 */
package spiral.bit.dev.gamble.data.models.offers

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Fields are var, so they can change after parsing; id is none when built without one.
 */
@Keep
data class Offer(
    @SerializedName("id") var id: String = "none",
    @SerializedName("background_image") var backgroundImage: String,
    @SerializedName("foreground_image") var foregroundImage: String,
    @SerializedName("emoji_icon") var emojiIcon: String,
    @SerializedName("emoji_text") var emojiText: String,
    @SerializedName("button_text") var buttonText: String
)

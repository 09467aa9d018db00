package spiral.bit.dev.gamble.data.models.offers

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields are var, so they can be reassigned later. id defaults to "none" when a constructor
 * call omits it.
 */
@Keep
data class Offer(
    @b_2 ("id") var id: String = "none",
    @b_2 ("background_image") var backgroundImage: String,
    @b_2 ("foreground_image") var foregroundImage: String,
    @b_2 ("emoji_icon") var emojiIcon: String,
    @b_2 ("emoji_text") var emojiText: String,
    @b_2 ("button_text") var buttonText: String
)

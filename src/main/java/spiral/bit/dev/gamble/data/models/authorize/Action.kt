package spiral.bit.dev.gamble.data.models.authorize

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The backend's next step for a phone number: whether it is authorized, the enter-code texts and
 * the seconds to wait before a new code may be asked for. title holds %s for the phone number.
 */
@Keep
data class Action(
    @SerializedName("is_authorized")
    val isAuthorized: Boolean,
    @SerializedName("title")
    val titleText: String,
    @SerializedName("subtitle")
    val subtitleText: String,
    @SerializedName("change_number")
    val changeNumberCaption: String,
    @SerializedName("next_action")
    val nextActionText: String,
    @SerializedName("cool_down")
    val coolDown: Int,
) {
    /**
     * When the action arrived (System.currentTimeMillis). Gson runs no initialiser, so
     * OffersRepository stamps it on receipt.
     */
    @Transient
    var receivedAt: Long = 0L

    /**
     * A title with a second argument placeholder throws MissingFormatArgumentException, since only
     * the phone is passed.
     */
    fun title(phone: String): String = titleText.format(phone)

    /**
     * Also true at once for a zero or negative coolDown.
     */
    fun coolDownPassed(): Boolean = secondsLeft() == 0L

    /** The recall caption: the next-action text, with the seconds still to wait while any are left. */
    fun nextCaption(): String = secondsLeft().let { left -> if (left == 0L) nextActionText else "$nextActionText ($left)" }

    /**
     * Rounds up, so 1 ms left shows as 1 second. Example: receivedAt 10 000, coolDown 30, now 12
     * 500 gives (27 500 + 999) / 1000 = 28.
     */
    private fun secondsLeft(): Long =
        ((receivedAt + coolDown * 1000L - System.currentTimeMillis() + 999) / 1000).coerceAtLeast(0)
}

/*
 * Holds the UI text from the configuration's "locale" object: the authorize screen's title,
 * subtitle, button and guest labels, privacy texts, support caption, and nested dialog and slot
 * texts.
 */
package spiral.bit.dev.gamble.data.models.configuration

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import spiral.bit.dev.gamble.ui.shared.models.ColoredString

@Keep
data class Locale(
    @SerializedName("authorize_title")
    val authTitle: ColoredString,
    @SerializedName("authorize_subtitle")
    val authSubTitle: ColoredString,
    @SerializedName("authorize_getAccess")
    val buttonLabel: String,
    @SerializedName("authorize_enterAsGuest")
    val playAsGuestLabel: String,
    @SerializedName("authorize_privacyPolicyAcceptance")
    val privacyPolicyLabel: String,
    @SerializedName("authorize_privacyPolicy")
    val clickablePrivacyPolicyLabel: ColoredString,
    @SerializedName("support_caption_text")
    val supportCaption: String,
    @SerializedName("dialogs")
    val dialogs: Dialogs,
    @SerializedName("dialog")
    val dialog: Dialog,
    @SerializedName("slots")
    val slots: Slots
)

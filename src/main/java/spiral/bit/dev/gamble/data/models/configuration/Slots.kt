/*
 * Holds the slots screen's display texts, which Gson maps from snake_case JSON keys onto renamed
 * Kotlin properties.
 */
package spiral.bit.dev.gamble.data.models.configuration

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Slots(
    @SerializedName("spin_button") val spinButtonLabel: String,
    @SerializedName("balance_text") val balanceLabel: String,
    @SerializedName("win_text") val winLabel: String,
    @SerializedName("authorize_text") val authorizeLabel: String,
    @SerializedName("support_caption_text") val supportCaption: String,
    @SerializedName("demo_welcome_text") val demoWelcomeLabel: String,
    @SerializedName("demo_available_after_auth_text") val demoLabelAfterAuth: String,
    @SerializedName("min_rate_error_text") val minRateError: String,
    @SerializedName("your_level_text") val yourLevelLabel: String,
)

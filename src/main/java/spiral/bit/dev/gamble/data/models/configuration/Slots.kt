package spiral.bit.dev.gamble.data.models.configuration

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Slots(
    @b_2("spin_button") val spinButtonLabel: String,
    @b_2("balance_text") val balanceLabel: String,
    @b_2("win_text") val winLabel: String,
    @b_2("authorize_text") val authorizeLabel: String,
    @b_2("support_caption_text") val supportCaption: String,
    @b_2("demo_welcome_text") val demoWelcomeLabel: String,
    @b_2("demo_available_after_auth_text") val demoLabelAfterAuth: String,
    @b_2("min_rate_error_text") val minRateError: String,
    @b_2("your_level_text") val yourLevelLabel: String,
)

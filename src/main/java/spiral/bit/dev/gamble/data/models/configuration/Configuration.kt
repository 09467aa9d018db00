/*
 * Gson fills this top-level settings object from JSON. It carries an access flag, two service
 * keys, a countries string, support and policy links, and the nested Locale texts used across the
 * screens.
 */
package spiral.bit.dev.gamble.data.models.configuration

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Configuration(
    @SerializedName("accessible")
    val accessible: Boolean,
    @SerializedName("appsflyer_key")
    val appsflyerAppId: String,
    @SerializedName("countries")
    val countries: String,
    @SerializedName("support_url")
    val supportUrl: String,
    @SerializedName("onesignal_key")
    val oneSignalAppId: String,
    @SerializedName("policy_url")
    val privacyPolicyLink: String,
    @SerializedName("locale")
    val locale: Locale
)

/*
 * Request body for the code check; Gson writes each property under its snake_case key, with
 * phoneNumber sent as number.
 */
package spiral.bit.dev.gamble.data.models.authorize

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Code(
    @SerializedName("code_param")
    val codeParam: String,
    @SerializedName("appsflyer_id")
    val appsflyerId: String,
    @SerializedName("advertising_id")
    val advertisingId: String,
    @SerializedName("onesignal_id")
    val oneSignalId: String,
    @SerializedName("number")
    val phoneNumber: String,
)

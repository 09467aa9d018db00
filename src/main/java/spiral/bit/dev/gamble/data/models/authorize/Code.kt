package spiral.bit.dev.gamble.data.models.authorize

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Code(
    @b_2("code_param")
    val codeParam: String,
    @b_2("appsflyer_id")
    val appsflyerId: String,
    @b_2("advertising_id")
    val advertisingId: String,
    @b_2("onesignal_id")
    val oneSignalId: String,
    @b_2("number")
    val phoneNumber: String,
)

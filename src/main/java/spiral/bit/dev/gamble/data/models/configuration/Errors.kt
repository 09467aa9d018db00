/*
 * Error message strings read from the keys phone, name, invalidCode and server; only invalidCode
 * keeps camel case in its JSON key.
 */
package spiral.bit.dev.gamble.data.models.configuration

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Errors(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("invalidCode")
    val invalidCode: String,
    @SerializedName("server")
    val server: String
)

/*
 * Wraps the error messages under the JSON "errors" key, so Locale reaches them as dialogs.errors.
 */
package spiral.bit.dev.gamble.data.models.configuration

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Dialogs(
    @SerializedName("errors")
    val errors: Errors
)

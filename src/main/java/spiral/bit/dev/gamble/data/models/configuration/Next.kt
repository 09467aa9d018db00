package spiral.bit.dev.gamble.data.models.configuration

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Next(
    @b_2("title") val title: String,
    @b_2("message") val message: String,
    @b_2("yes") val yesLabel: String,
    @b_2("no") val noLabel: String
)

package api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import spiral.bit.dev.gamble.data.models.authorize.Action
import spiral.bit.dev.gamble.data.models.authorize.CheckCodeResult
import spiral.bit.dev.gamble.data.models.authorize.Code
import spiral.bit.dev.gamble.data.models.configuration.Configuration
import spiral.bit.dev.gamble.data.models.offers.Categories

/**
 * The app's backend, relative to the base URL that RetrofitFactory sets. phone is the full phone
 * number; a null number drops the query parameter.
 */
interface RemoteApi {
    @GET("configuration")
    suspend fun getConfiguration(): Configuration

    /**
     * Only this call needs a number; phone is non-null here, so the query parameter is always
     * sent.
     */
    @GET("action/current")
    suspend fun getCurrentAction(@Query("number") phone: String): Action

    @GET("action/next")
    suspend fun getNextAction(@Query("number") phone: String?): Action

    @GET("offers")
    suspend fun getOfferSections(@Query("number") phone: String?): Categories

    /**
     * The code goes through Retrofit's converter as the request body; a non-2xx response throws
     * HttpException instead of returning.
     */
    @POST("code/check")
    suspend fun checkCode(@Body code: Code): CheckCodeResult
}

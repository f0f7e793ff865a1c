package app.loyalty

import com.dranonor.android.loyalty.data.network.model.link.LinkRequest
import com.dranonor.android.loyalty.data.network.model.link.LinkResponseDto
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The loyalty route group: offers, the member's profile and programs, transactions, the loyalty
 * feed and the link between the app account and the loyalty account. Bodies that the providers
 * cache are returned raw.
 */
interface LoyaltyApi {

    @GET("offers")
    fun getOffers(@Query("status") status: String): Single<ResponseBody>

    @GET("offers/{offerId}")
    fun getOffer(@Path("offerId") offerId: String): Single<ResponseBody>

    @POST("offers/{offerId}/pick")
    fun pickOffer(@Path("offerId") offerId: String): Completable

    @GET("profile")
    fun getProfile(): Single<ResponseBody>

    @GET("programs")
    fun getPrograms(): Single<ResponseBody>

    @GET("transactions")
    fun getTransactionHistory(): Single<ResponseBody>

    @GET("transactions/{transactionId}")
    fun getTransaction(@Path("transactionId") transactionId: String): Single<ResponseBody>

    @GET("feed")
    fun fetchLoyaltyFeed(): Observable<ResponseBody>

    @POST("link")
    fun link(@Body request: LinkRequest): Single<LinkResponseDto>

    @DELETE("link")
    suspend fun unlinkAccount(): Response<Unit>
}

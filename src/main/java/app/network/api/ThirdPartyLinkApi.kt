/*
 * Creates, reads, updates and deletes third-party links, and reads consents. The reads return raw
 * bodies, while create and update decode the link the server returns.
 */
package app.network.api

import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ThirdPartyLinkApi {
    @GET("third-party-links")
    fun getThirdPartyLinks(): Observable<ResponseBody>

    @GET("third-party-links/{id}")
    fun getThirdPartyLink(@Path("id") id: String): Single<ResponseBody>

    @POST("third-party-links")
    fun createThirdPartyLink(@Body link: ThirdPartyLink): Single<ThirdPartyLink>

    /**
     * The id in the path selects the link to replace, and the whole link is sent as the body.
     */
    @PUT("third-party-links/{id}")
    fun updateThirdPartyLink(@Path("id") id: String, @Body link: ThirdPartyLink): Single<ThirdPartyLink>

    @DELETE("third-party-links/{id}")
    fun deleteThirdPartyLink(@Path("id") id: String): Completable

    /**
     * Both query values are non-null strings, so every consent lookup filters by category and
     * third party together.
     */
    @GET("consents")
    fun getConsents(@Query("category") category: String, @Query("thirdPartyId") thirdPartyUid: String): Observable<ResponseBody>
}

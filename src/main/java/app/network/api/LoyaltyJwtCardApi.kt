/*
 * Fetches a single loyalty JWT card from the relative path "android" under the base URL.
 */
package app.network.api

import com.dranonor.android.network.model.loyalty.LoyaltyJWTCard
import io.reactivex.Single
import retrofit2.http.GET

interface LoyaltyJwtCardApi {
    @GET("android")
    fun getLoyaltyJwtCard(): Single<LoyaltyJWTCard>
}

/*
 * Declares one Retrofit call that checks a card number by putting it in the request path.
 */
package app.network.api

import com.dranonor.android.network.model.loyalty.LoyaltyCardValidityForSignup
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface CardValidityApi {
    @GET("validateCard/{cardNumber}")
    fun validateCard(@Path("cardNumber") cardNumber: String): Single<LoyaltyCardValidityForSignup>
}

/*
 * Declares Retrofit signup endpoints: a plain registration that reports only completion or error,
 * and a second version that sends client credentials as headers and returns a UserId.
 */
package app.network.api

import com.dranonor.android.network.model.user.SignupUser
import com.dranonor.android.network.model.user.UserId
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SignupApi {

    @POST("register")
    fun register(@Body user: SignupUser): Completable


    @POST("sign-up-v2")
    fun signUpV2(
            @Header("Client-Id") clientId: String,
            @Header("Client-Secret") clientSecret: String,
            @Body user: SignupUser
    ): Single<UserId>
}

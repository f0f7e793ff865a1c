package app.network.api

import android.net.Uri
import com.dranonor.android.network.model.AccessToken
import com.dranonor.android.network.model.UserInfo
import com.dranonor.android.network.model.identity.AccountRecoverPasswordEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * OAuth and Authentication specific API calls
 */
interface OAuthTokenApi {

    /**
     * Refreshes access token using a refresh token
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun refreshAccessToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String?
    ): Single<AccessToken>

    /**
     * Makes request to retrieve an access token using the password grant.
     *
     * @return Token View Model
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun getAccessToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String = "password"
    ): Single<AccessToken>

    /**
     * Makes request to retrieve an access token using provider authorization code.
     *
     * @param authCode an authcode issued by a single sign-on provider to authorize us to get provider profile
     * @return Single token view model callback
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun getAccessToken(
        @Field("client_id") clientId: String,
        @Field("code") authCode: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("redirect_uri") redirectUri: Uri,
        @Field("grant_type") grantType: String = "authorization_code"
    ): Single<AccessToken>

    /**
     * Forgot password
     */
    @POST("account/forgotpassword")
    fun forgotPassword(@Body email: AccountRecoverPasswordEntity): Completable

    /**
     * The caller supplies every header, including any Authorization header, for each call. An
     * empty map sends the request without added headers.
     */
    @GET("connect/userinfo")
    fun getUserInfo(@HeaderMap headers: Map<String, String>): Single<UserInfo>
}

/*
 * Declares Retrofit endpoints for the signed-in user and their profiles: fetch the current user
 * with related data; create, update and delete profiles; unregister; finalize an account or an
 * invitation by token; and resend validation. Calls with no useful result return Completable, and
 * the others return Single.
 */
package app.network.api

import com.dranonor.android.network.model.AccessToken
import com.dranonor.android.network.model.ComposedResponse
import com.dranonor.android.network.model.user.FinalizeAccountUser
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.model.user.UserProfileRelated
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

interface UserProfileApi {

    /**
     * The body is a ComposedResponse that pairs the UserProfile with its UserProfileRelated data.
     */
    @GET("me")
    fun getMe(): Single<ComposedResponse<UserProfile, UserProfileRelated>>

    @PUT("profiles/{profileId}")
    fun updateProfile(@Path("profileId") profileId: String, @Body userProfile: UserProfile): Single<UserProfile>

    @DELETE("register")
    fun unregister(): Completable

    /**
     * Unlike finalizeInvitation, this call sends client credentials as headers and returns an
     * AccessToken.
     */
    @PUT("finalize/{invitationToken}")
    fun finalizeAccount(
            @Header("Client-Id") clientId: String,
            @Header("Client-Secret") clientSecret: String,
            @Path("invitationToken") invitationToken: String,
            @Body finalizeAccountUser: FinalizeAccountUser
    ): Single<AccessToken>

    @PUT("invitations/{invitationToken}")
    fun finalizeInvitation(
            @Path("invitationToken") invitationToken: String,
            @Body finalizeAccountUser: FinalizeAccountUser
    ): Completable

    @POST("profiles/")
    fun createProfile(@Body userProfile: UserProfile
    ): Single<UserProfile>

    @DELETE("profiles/{profileId}")
    fun deleteProfile(@Path("profileId") profileId: String): Completable

    @POST("me/validation/resend")
    fun resendValidation(): Completable


}

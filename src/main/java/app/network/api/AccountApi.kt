package app.network.api

import com.dranonor.android.module.account.EmailPasswordModel
import com.dranonor.android.module.ftue.fragment.signin.oauth.verification.IxsaTorInfo
import com.dranonor.android.network.model.identity.AccountChangeEmailEntity
import com.dranonor.android.network.model.identity.AccountChangePasswordEntity
import com.dranonor.android.network.model.user.FirebaseAuthCustomToken
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Various account API calls
 */
interface AccountApi {
    /**
     * Validate mfa code
     */
    @POST("account/validatemfacode")
    fun validateMfaCode(@Body codeValidationInfo: IxsaTorInfo): Single<Boolean>

    /**
     * Sign out of this session
     */
    @DELETE("account/sign-out")
    fun logout(): Completable

    /**
     * Sign out from all devices
     */
    @DELETE("account/sign-out/all")
    fun signOutAll(): Completable


    /**
     * Get firebase authentication token
     *
     * @return firebase authentication token model
     */
    @GET("third-parties/firebase/token")
    fun getFirebaseToken(): Single<FirebaseAuthCustomToken>

    /**
     * Changes email
     */
    @POST("account/changeemail")
    fun changeEmail(@Body entity: AccountChangeEmailEntity): Completable

    /**
     * Send mfa code to user based on validation
     *
     * @param emailPasswordModel email and password provided by user
     */
    @POST("account/validate-and-send-mfa")
    fun validateAndSendMfa(@Body emailPasswordModel: EmailPasswordModel): Completable

    /**
     * Change password
     */
    @POST("account/changepassword")
    fun changePassword(@Body entity: AccountChangePasswordEntity): Completable
}

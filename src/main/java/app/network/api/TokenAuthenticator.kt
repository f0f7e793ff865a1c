package app.network.api

import app.analytics.AnalyticsManager
import app.banner.UserProfileManager
import com.dranonor.android.core.utils.exception.Anomaly
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Called by OkHttp on a 401; returns the request to retry, or null to give up.
 */
class TokenAuthenticator(
    private val userProfileManager: UserProfileManager,
    private val dranonorTracker: AnalyticsManager
): Authenticator {

    lateinit var apiHolder: ApiServices
    private val refreshLock = ReentrantLock()

    companion object


    /**
     * Retries the refresh up to 3 attempts in total, then logs the user out; a thread that finds
     * another thread refreshing only waits and does not refresh again.
     */
    private fun refreshToken(count: Int = 1): Request? {
        var logoutUserRequest: Request? = null
        // tryLock() checks and acquires in one step, so only one thread refreshes while the others
        // wait for it.
        if (!refreshLock.tryLock()) {
            // It is locked by a different thread
            // Wait for the other thread
            refreshLock.withLock {
                // Only waits for the running refresh to finish
            }
        } else {
            // Thread is not locked, or is locked and own by driver; tryLock() has acquired it
            try {
                // It will throw an exception if refresh fails
                this.apiHolder.refreshToken(userProfileManager).blockingGet()
                Timber.d("Token refreshed")
            } catch (e: Exception) {
                // The recursive call's result is dropped, so a logout caused by the third failure
                // still returns null from this outer call.
                if (count < 3) {
                    Anomaly.AUTHENTICATOR_REFRESH_TOKEN_REQUEST_FAILED.log("Unable to refresh token - retry to start $count: ${e.message}")
                    refreshToken(count + 1)
                } else {
                    Anomaly.AUTHENTICATOR_REFRESH_TOKEN_REQUEST_FAILED.log("Unable after $count attempt to refresh token: ${e.message}")
                    logoutUserRequest = logoutUser()
                }
            } finally {
                refreshLock.unlock()
            }

        }
        return logoutUserRequest
    }

    private fun logoutUser(): Request? {
        userProfileManager.logout()

        return null
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // A prior response means this request was already retried; a second 401 ends the session,
        // except after a 408 timeout retry.
        if (response.priorResponse != null && response.priorResponse?.code != 408) {
            Anomaly.AUTHENTICATOR_REFRESH_TOKEN_LOOP_DETECTED.log(String.format(Locale.ROOT, "%s %s", "401 Unauthorized after retry on", response.toString() ))
            Timber.d("Logout the user")
            return logoutUser()
        }

        val accessToken = userProfileManager.accessToken


        // With no refresh token the session cannot be renewed, so the user is logged out.
        return if (accessToken?.refreshToken.isNullOrEmpty()) {
            // Got 401 and there is no refresh token
            Anomaly.AUTHENTICATOR_NO_REFRESH_TOKEN.log("Missing refresh token, logout the user")
            // Logout user, we can't do anything else
            logoutUser()
        } else {
            // Try to refresh the token, return null if we succeeded
            Timber.d("401 Unauthorized, renewing token for response to %s", response.toString())
            // logoutUser always returns null, so this result is always null and the request is
            // retried with whatever token is stored now.
            val refreshTokenResult: Request? = refreshToken()
            // Null here means successful
            refreshTokenResult ?: response.request.newBuilder()
                .header("Authorization", AuthConstants.bearerHeader(userProfileManager.accessToken)).build()
        }


    }
}

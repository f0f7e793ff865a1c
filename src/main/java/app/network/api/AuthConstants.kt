package app.network.api

import android.util.Base64
import com.dranonor.android.AppConstants
import com.dranonor.android.network.model.AccessToken
import java.util.Locale

/**
 * Authentication constants and helpers
 */
object AuthConstants {

    /**
     * Creates the Bearer access header for API calls
     *
     * @param token The access token for the request
     */
    @JvmStatic
    fun bearerHeader(token: AccessToken?): String {
        // A null token, or a null token value, formats as the literal text null after Bearer.
        return String.format(Locale.ENGLISH, "Bearer %s", token?.token)
    }

    /**
     * Decoded again on every access; nothing is cached. Base64.DEFAULT throws
     * IllegalArgumentException on malformed input.
     */
    val decodedConstantOne: String
        get() {
            val ba = Base64.decode("QmVXZWxsTW9iaWxl", Base64.DEFAULT)
            return String(ba, AppConstants.utf8Charset)
        }

    val decodedConstantTwo: String
        get() {
            val ba = Base64.decode("VjJWa0lFOWpkQ0F3T0NBeU1ERTA=", Base64.DEFAULT)
            return String(ba, AppConstants.utf8Charset)
        }
}

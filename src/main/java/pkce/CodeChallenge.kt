package pkce

import android.util.Base64
import java.security.MessageDigest

/**
 * The PKCE code challenge of a [CodeVerifier] by the S256 method: the verifier's SHA-256 hash,
 * base64url-encoded without padding (RFC 7636 section 4.2).
 */
class CodeChallenge(codeVerifier: CodeVerifier) {
    private val value: String = Base64.encodeToString(
        MessageDigest.getInstance("SHA-256").digest(codeVerifier.value().toByteArray(Charsets.US_ASCII)),
        Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
    )

    fun value(): String = value

    fun method(): String = "S256"
}

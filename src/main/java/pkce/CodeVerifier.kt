package pkce

import java.security.SecureRandom

/**
 * The PKCE code verifier (RFC 7636 section 4.1): [length] random characters from the unreserved
 * set, kept for the token exchange.
 */
class CodeVerifier(length: Int) {
    private val value: String = SecureRandom().let { random ->
        String(CharArray(length) { UNRESERVED[random.nextInt(UNRESERVED.length)] })
    }

    fun value(): String = value

    private companion object {
        const val UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"
    }
}

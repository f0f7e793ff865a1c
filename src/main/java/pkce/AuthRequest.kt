/*
 * The Builder collects the endpoint, client id, challenge and redirect URI. build() appends each
 * value that was set as a query parameter, and the resulting AuthRequest hands the URI back
 * through toUri().
 */
package pkce

import android.content.Context
import android.net.Uri

/**
 * A PKCE authorization request: the authorization URI with the client id, the code challenge and
 * its method, and the redirect URI added as query parameters.
 */
class AuthRequest private constructor(private val uri: Uri) {

    fun toUri(): Uri = uri

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        /**
         * Defaults to Uri.EMPTY, so a build without authorizationUri gives a URI with no scheme or
         * host.
         */
        private var authorizationUri: Uri = Uri.EMPTY
        private var clientId: String? = null
        private var codeChallenge: CodeChallenge? = null
        private var redirectUri: Uri? = null

        fun authorizationUri(uri: Uri) = apply { authorizationUri = uri }
        fun clientId(clientId: String?) = apply { this.clientId = clientId }
        fun codeChallenge(codeChallenge: CodeChallenge) = apply { this.codeChallenge = codeChallenge }
        fun redirectUri(uri: Uri) = apply { redirectUri = uri }

        /**
         * Unset values are skipped. For example, only clientId "abc" gives endpoint?client_id=abc.
         * Parameters follow the order client id, challenge, method, redirect.
         */
        fun build(): AuthRequest = AuthRequest(
            authorizationUri.buildUpon().apply {
                clientId?.let { appendQueryParameter("client_id", it) }
                codeChallenge?.let {
                    appendQueryParameter("code_challenge", it.value())
                    appendQueryParameter("code_challenge_method", it.method())
                }
                redirectUri?.let { appendQueryParameter("redirect_uri", it.toString()) }
            }.build()
        )
    }
}

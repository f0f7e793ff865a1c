package auth.oauth

import android.content.Context
import android.net.Uri
import app.banner.EnvironmentProvider
import app.banner.ExperienceRepository
import app.network.api.AuthConstants
import com.dranonor.android.AppConstants2
import com.dranonor.android.module.ftue.FtueRouter
import com.dranonor.android.network.model.user.UserId
import pkce.AuthRequest
import pkce.CodeChallenge
import pkce.CodeVerifier

/**
 * Holds a generated code challenge and code verifier for the PKCE auth flow, and builds an
 * authorization URI reusing the same code challenge.
 *
 * @property[codeVerifier] The code verifier used by the auth service to verify the code challenge.
 * @property[codeChallenge] The code challenge derived from the code verifier.
 * @property[authorizationServerUrl] The URL of the authorization server, from which the
 *   authorization URL is composed.
 * @property[redirectUrl] The URL to which the authorization server will redirect the user's agent
 *   after the auth flow is complete.
 * @property[scopes] The scopes to request from the authorization server.
 * @property[language] The language sent to the authorization server as the culture.
 */
internal data class OAuthModel(
    private val codeVerifier: CodeVerifier,
    private val codeChallenge: CodeChallenge,
    private val authorizationServerUrl: Uri,
    private val scopes: String,
    private val redirectUrl: String,
    private val language: String
) {
    /**
     * Builds the full authorization [Uri] used to initiate the PKCE auth flow.
     *
     * @return A full authorization [Uri] with query parameters.
     */
    fun buildAuthorizationUri(
        contextWrapper: Context,
        userId: UserId
    ): Uri =
        getUriBuilder().build()
            .let { buildAuthRequest(contextWrapper, it) }
            .let { removeAppPackage(it, contextWrapper) }
            .let { buildMfaUri(it, userId) }

    /**
     * Builds the authorization [Uri] used to forward the user to the login page.
     *
     * @return A full authorization [Uri] with query parameters.
     */
    fun getLoginUrl(contextWrapper: Context): Uri =
        buildLoginUri()
            .let { buildAuthRequest(contextWrapper, it) }
            .let { removeAppPackage(it, contextWrapper) }

    /**
     * A component that assists with building authorization [Uri]s.
     */
    private val authorizationUrlBuilder by lazy {
        // The builder is created once and shared, so every parameter appended to it stays for all
        // later builds from this model.
        Uri.Builder()
            .scheme(authorizationServerUrl.scheme)
            .encodedAuthority(authorizationServerUrl.encodedAuthority)
            .appendPath("connect")
            .appendPath("authorize")
            .appendPath("callback")
            .appendQueryParameter("grant_type", "authorization_code")
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("scope", scopes)
            .appendQueryParameter("culture", language)
            .appendQueryParameter("acr_values", ACR_VALUE)
    }

    /**
     * Returns the Uri.Builder object that is used as the base for building the authorization URI.
     *
     * @return the Uri.Builder object used to build the authorization URI.
     */
    private fun getUriBuilder(): Uri.Builder {
        // Returns the shared lazy builder itself, not a copy; appending to it changes later URIs
        // too.
        return authorizationUrlBuilder
    }

    fun getCodeVerifier(): CodeVerifier = codeVerifier

    private fun buildAuthRequest(contextWrapper: Context, uri: Uri): AuthRequest =
        AuthRequest.Builder(contextWrapper)
            .authorizationUri(uri)
            .clientId(AuthConstants.decodedConstantOne)
            .codeChallenge(codeChallenge)
            .redirectUri(Uri.parse(redirectUrl))
            .build()

    /**
     * After this call the shared builder keeps "prompt=login", so a later buildAuthorizationUri on
     * the same model also carries it.
     */
    private fun buildLoginUri(): Uri =
        getUriBuilder()
            .appendQueryParameter("prompt", "login")
            .build()

    /**
     * Turns the authorization URI into a relative return URL by dropping scheme, authority and
     * "://", then wraps it in the mfa-code page on the same server.
     */
    private fun buildMfaUri(uri: Uri, userId: UserId): Uri {
        // Only the first occurrence of each part is removed, so a matching value inside the query
        // stays.
        val stringOAuthUri = uri.toString()
            .replaceFirst(uri.scheme.orEmpty(), "")
            .replaceFirst(uri.authority.orEmpty(), "")
            .replaceFirst("://", "")

        return Uri.Builder()
            .scheme(authorizationServerUrl.scheme)
            .encodedAuthority(authorizationServerUrl.encodedAuthority)
            .appendPath("mfa-code")
            .appendQueryParameter("returnUrl", stringOAuthUri)
            .appendQueryParameter("userId", userId.uid)
            .build()
    }

    /**
     * Removes every occurrence of "%2F" followed by the package name from the encoded request URI.
     */
    private fun removeAppPackage(authRequest: AuthRequest, contextWrapper: Context): Uri =
        authRequest
            .toUri().toString()
            .let { it.replace(oldValue = "${APP_PACKAGE_PART}${contextWrapper.packageName}", newValue = "") }
            .let { Uri.parse(it) }

    companion object {
        /**
         * The encoded form of "/", so only a path segment holding the package name is removed.
         */
        private const val APP_PACKAGE_PART = "%2F"
        private const val ACR_VALUE = "tenant:YOUR_TENANT_ID"

        object Factory {
            /**
             * A verifier of length 96 is created, and the challenge is derived from that same
             * verifier so the two always pair up.
             */
            fun create(bffExperienceManager: ExperienceRepository, apiEnvironmentRepository: EnvironmentProvider): OAuthModel =
                CodeVerifier(96)
                    .let { codeVerifier ->
                        OAuthModel(
                            codeVerifier = codeVerifier,
                            codeChallenge = CodeChallenge(codeVerifier),
                            authorizationServerUrl = Uri.parse(apiEnvironmentRepository.environment.authServerUrl),
                            scopes = AppConstants2.MFA_AUTHORIZATION_SCOPES.joinToString(" "),
                            redirectUrl = FtueRouter.DeepLinkBuilders.oauthCallbackLink().uri(),
                            language = bffExperienceManager.languageTag
                        )
                    }
        }
    }
}

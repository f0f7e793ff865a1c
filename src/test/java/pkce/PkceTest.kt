/*
 * Checks the PKCE values behind the browser sign-in. CodeVerifier makes a random verifier of the
 * asked length, and CodeChallenge derives the S256 challenge from it. AuthRequest.Builder writes
 * the client id, challenge, method and redirect into the authorization URI's query.
 */
package pkce

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.security.MessageDigest
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The PKCE pieces OAuthModel builds the browser sign-in request from (RFC 7636). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PkceTest {

    @Test
    fun verifierIsNinetySixUnreservedCharactersAndFreshEachTime() {
        val verifier = CodeVerifier(96).value()
        assertEquals(96, verifier.length)
        // Only letters, digits and the unreserved marks "-", ".", "_" and "~" may appear.
        assertTrue(verifier.all { it.isLetterOrDigit() || it in "-._~" })
        // Two verifiers of the same length differ, so each sign-in gets a fresh secret.
        assertNotEquals(verifier, CodeVerifier(96).value())
    }

    @Test
    fun challengeIsTheUnpaddedBase64UrlSha256OfTheVerifier() {
        val verifier = CodeVerifier(96)
        // The expectation is computed here independently: SHA-256 of the verifier's bytes, then
        // URL-safe Base64 with the "=" padding removed.
        val expected = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.value().toByteArray()))
        val challenge = CodeChallenge(verifier)
        assertEquals(expected, challenge.value())
        // A 32-byte digest is 256 bits; at 6 bits a character that is 43 characters unpadded, or
        // 44 with one "=".
        assertEquals(43, challenge.value().length)
    }

    @Test
    fun requestCarriesClientChallengeMethodAndRedirect() {
        val verifier = CodeVerifier(96)
        // The authorization URI already carries response_type=code, and the builder keeps that
        // existing query parameter.
        val uri = AuthRequest.Builder(ApplicationProvider.getApplicationContext())
            .authorizationUri(Uri.parse("http://localhost/connect/authorize/callback?response_type=code"))
            .clientId("app-client")
            .codeChallenge(CodeChallenge(verifier))
            .redirectUri(Uri.parse("https://app.android.example/mk/oauth_callback"))
            .build()
            .toUri()
        assertEquals("code", uri.getQueryParameter("response_type"))
        assertEquals("app-client", uri.getQueryParameter("client_id"))
        // A second CodeChallenge over the same verifier gives the same value, since the derivation
        // has no randomness.
        assertEquals(CodeChallenge(verifier).value(), uri.getQueryParameter("code_challenge"))
        // The method is never passed to the builder, so the builder adds S256 itself.
        assertEquals("S256", uri.getQueryParameter("code_challenge_method"))
        assertEquals("https://app.android.example/mk/oauth_callback", uri.getQueryParameter("redirect_uri"))
    }
}

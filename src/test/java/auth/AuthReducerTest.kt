/*
 * Checks AuthReducer as plain JVM code. Fake AuthActions record which actions are called, and a
 * fake AuthUriProvider returns fixed URLs. Reducing the login and register clicks sets the state's
 * openUri, and OnOpenUriReceived clears it. The recorded list then shows which action each step
 * triggered.
 */
package auth

import androidx.compose.ui.text.font.FontFamily
import app.deeplink.AuthActions
import app.deeplink.AuthUriProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The auth screen's store: each button opens its page once and is reported, and the page is consumed. */
class AuthReducerTest {
    private val reported = mutableListOf<String>()
    private val actions = object : AuthActions {
        override fun signIn() { reported += "signIn" }
        override fun signOut() { reported += "signOut" }
        override fun refreshSession() { reported += "refreshSession" }
        override fun clearSession() { reported += "clearSession" }
        override fun setRememberMe(remember: Boolean) { reported += "rememberMe" }
    }
    private val uris = object : AuthUriProvider {
        override fun loginUri() = "https://auth.example/login"
        override fun registerUri() = "https://auth.example/register"
    }
    private val reducer = AuthReducer(actions, uris)
    /**
     * A state with zeros in its numeric fields, no openUri and default fonts. Of these values, the
     * test reads only openUri.
     */
    private val state = AuthState(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, FontFamily.Default, FontFamily.Default)

    @Test
    fun buttonsOpenTheirPageAndTheOpenedPageIsCleared() {
        val login = reducer.reduce(AuthAction.OnClickLogin, state)
        assertEquals("https://auth.example/login", login.state.openUri)
        // Register is reduced on the login result, so its URL replaces the login one.
        val register = reducer.reduce(AuthAction.OnClickRegister, login.state)
        assertEquals("https://auth.example/register", register.state.openUri)
        assertNull(reducer.reduce(AuthAction.OnOpenUriReceived, register.state).state.openUri)
        // Login reports signIn and register reports clearSession. Clearing the opened page reports
        // nothing.
        assertEquals(listOf("signIn", "clearSession"), reported)
        // The register step returns no effect, so openUri in the state is its only output besides
        // the reported action.
        assertNull(register.effect)
    }
}

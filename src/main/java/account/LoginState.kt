package account

/**
 * Whether a user is signed in, as the Firestore user manager publishes it to its listeners.
 */
class LoginState(private val loggedIn: Boolean) {
    fun isLoggedIn(): Boolean = loggedIn
}

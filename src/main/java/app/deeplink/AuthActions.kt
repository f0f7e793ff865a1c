/*
 * Contract for signing in and out, refreshing or clearing the session, and setting remember-me.
 */
package app.deeplink

interface AuthActions {
    fun signIn()
    fun signOut()
    fun refreshSession()
    fun clearSession()
    fun setRememberMe(remember: Boolean)
}

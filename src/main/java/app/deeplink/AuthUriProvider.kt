package app.deeplink

/**
 * The addresses the auth screen opens for its two buttons.
 */
interface AuthUriProvider {
    fun loginUri(): String
    fun registerUri(): String
}

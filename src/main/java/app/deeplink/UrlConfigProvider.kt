package app.deeplink

/**
 * The partner's sign-in and sign-up addresses; the auth screen opens them as its [AuthUriProvider].
 */
interface UrlConfigProvider : AuthUriProvider {
    fun getSignUpUrl(): String
    fun getLoginUrl(): String

    override fun loginUri(): String = getLoginUrl()
    override fun registerUri(): String = getSignUpUrl()
}

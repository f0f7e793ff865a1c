package app.deeplink

interface UrlConfigProvider {
    fun getSignUpUrl(): String
    fun getLoginUrl(): String
}

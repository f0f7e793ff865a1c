/*
 * Builds the web sign-up and login URLs for loyalty. Each URL carries a returnUri whose scheme is
 * packageId and whose host is domain, ending in the internal loyalty connect path.
 */
package app.loyalty.di

import app.deeplink.UrlConfigProvider

class LoyaltyUrlConfig(
    private val domain: String = "",
    private val packageId: String = "com.example.mobile"
) : UrlConfigProvider {

    /**
     * Differs from the login URL only by the sign-up path segment. Domain is interpolated twice,
     * once as the web host and once as the return URI host.
     */
    override fun getSignUpUrl(): String =
        "https://$domain/sign-up/?returnUri=$packageId://$domain/internal/loyalty/connect"

    override fun getLoginUrl(): String =
        "https://$domain/?returnUri=$packageId://$domain/internal/loyalty/connect"
}

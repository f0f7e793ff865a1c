/*
 * Defines the pageview event with five optional properties: screen, orientation, split-screen
 * state, item id and third-party OAuth client. All default to null, so a pageview can be built
 * with any subset, and the flags match the other events here.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("pageview")
data class AnalyticsPageview(
    @TrackedProperty("screen_name") val screenName: AnalyticsScreenNameEnum? = null,
    @TrackedProperty("orientation") val orientation: AnalyticsOrientationEnum? = null,
    @TrackedProperty("is_splitted_screen") val isSplittedScreen: Boolean? = null,
    @TrackedProperty("item_id") val itemId: String? = null,
    @TrackedProperty("oauth_third_party_client") val oauthThirdPartyClient: String? = null
) : BaseAnalyticsEvent() {

    override val hasAlias = false

    override val isEnabled = true

    override val isAppsFlyerEnabled = false

    override val isAmplitudeEnabled = true

    override val isFirebaseEnabled = true

    /**
     * Always null, which matches hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

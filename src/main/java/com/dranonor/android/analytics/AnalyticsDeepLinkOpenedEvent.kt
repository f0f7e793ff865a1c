/*
 * Defines the deep_link_opened event from the opened URL plus the five optional UTM fields. Unlike
 * the other events here, it is flagged for AppsFlyer as well as Amplitude and Firebase.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

/**
 * Only deepLinkUrl is required; each UTM field defaults to null when the link lacks it.
 */
@TrackedName("deep_link_opened")
data class AnalyticsDeepLinkOpenedEvent(
    @TrackedProperty("deep_link_url")
    val deepLinkUrl: String,
    @TrackedProperty("utm_source")
    val utmSource: String? = null,
    @TrackedProperty("utm_medium")
    val utmMedium: String? = null,
    @TrackedProperty("utm_campaign")
    val utmCampaign: String? = null,
    @TrackedProperty("utm_term")
    val utmTerm: String? = null,
    @TrackedProperty("utm_content")
    val utmContent: String? = null
) : BaseAnalyticsEvent() {
    override val hasAlias = false
    override val isEnabled = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    /**
     * AppsFlyer is turned on here, while the sibling events keep it off.
     */
    override val isAppsFlyerEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}

/*
 * Defines the thirdpartylink_updated analytics event, carrying the third-party type, link type and
 * id, all required. It is enabled for Amplitude and Firebase but not AppsFlyer. hasAlias is false
 * and buildAliasEventName always returns null.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("thirdpartylink_updated")
data class AnalyticsThirdpartylinkUpdatedEvent(
    @TrackedProperty("thirdparty_type") val thirdpartyType: String,
    @TrackedProperty("thirdparty_link_type") val thirdpartyLinkType: String,
    @TrackedProperty("thirdparty_id") val thirdpartyId: String
) : BaseAnalyticsEvent() {
  override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

  override val hasAlias: Boolean
    get() = false
  override val isAppsFlyerEnabled: Boolean
    get() = false
  override val isEnabled: Boolean
    get() = true
  override val isAmplitudeEnabled: Boolean
    get() = true
  override val isFirebaseEnabled: Boolean
    get() = true
}

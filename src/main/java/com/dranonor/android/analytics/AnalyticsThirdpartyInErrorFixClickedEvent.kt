/*
 * Defines the analytics event named thirdparty_in_error_fix_clicked, carrying the third party's
 * id, type, link type and name as required tracked properties. It reports itself enabled for
 * Amplitude and Firebase but not AppsFlyer, and it has no alias.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("thirdparty_in_error_fix_clicked")
data class AnalyticsThirdpartyInErrorFixClickedEvent(
      @TrackedProperty("thirdparty_id") val thirdpartyId: String,
      @TrackedProperty("thirdparty_type") val thirdpartyType: String,
      @TrackedProperty("thirdparty_link_type") val thirdpartyLinkType: String,
      @TrackedProperty("thirdparty_name") val thirdpartyName: String
) : BaseAnalyticsEvent() {
  override val isEnabled: Boolean
    get() = true
  override val isAmplitudeEnabled: Boolean
    get() = true
  override val isFirebaseEnabled: Boolean
    get() = true
  override val isAppsFlyerEnabled: Boolean
    get() = false

  /**
   * Returns null whatever the map holds, which matches hasAlias being false.
   */
  override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
  override val hasAlias: Boolean
    get() = false
}

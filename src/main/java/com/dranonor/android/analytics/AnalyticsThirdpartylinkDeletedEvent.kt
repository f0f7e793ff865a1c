/*
 * Defines the thirdpartylink_deleted analytics event, with an optional store number that defaults
 * to null and a required third-party type and id. Amplitude and Firebase are enabled, AppsFlyer is
 * not, and no alias name is ever built.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("thirdpartylink_deleted")
data class AnalyticsThirdpartylinkDeletedEvent(
    @TrackedProperty("financial_system_store_number")
    val financialSystemStoreNumber: String? = null,
    @TrackedProperty("thirdparty_type") val thirdpartyType: String,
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

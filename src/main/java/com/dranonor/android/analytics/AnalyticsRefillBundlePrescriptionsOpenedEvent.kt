/*
 * Analytics event named refill_bundle_prescriptions_opened, carrying the same third-party id,
 * main-patient flag and profile id as the next-clicked event, but no item count.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("refill_bundle_prescriptions_opened")
data class AnalyticsRefillBundlePrescriptionsOpenedEvent(
  @TrackedProperty("thirdparty_id") val thirdpartyId: String,
  @TrackedProperty("is_main_patient") val isMainPatient: Boolean,
  @TrackedProperty("profile_id") val profileId: String,
) : BaseAnalyticsEvent() {
  /**
   * No alias is defined, and the builder returns null whatever properties it gets.
   */
  override val hasAlias: Boolean = false
  override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

  override val isEnabled: Boolean = false
  override val isAmplitudeEnabled: Boolean = false
  override val isFirebaseEnabled: Boolean = false
  override val isAppsFlyerEnabled: Boolean = false
}

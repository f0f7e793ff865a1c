/*
 * Analytics event named refill_bundle_prescriptions_next_clicked, carrying the third-party id,
 * main-patient flag, profile id and number of selected items, all required.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("refill_bundle_prescriptions_next_clicked")
data class AnalyticsRefillBundlePrescriptionsNextClickedEvent(
  @TrackedProperty("thirdparty_id") val thirdpartyId: String,
  @TrackedProperty("is_main_patient") val isMainPatient: Boolean,
  @TrackedProperty("profile_id") val profileId: String,
  @TrackedProperty("number_of_items_selected") val numberOfItemsSelected: Int,
) : BaseAnalyticsEvent() {
  override val hasAlias: Boolean = false
  override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

  /**
   * Every enable flag is false here, as in the opened and canceled refill bundle events.
   */
  override val isEnabled: Boolean = false
  override val isAmplitudeEnabled: Boolean = false
  override val isFirebaseEnabled: Boolean = false
  override val isAppsFlyerEnabled: Boolean = false
}

/*
 * Analytics event named refill_bundle_prescriptions_canceled, recording origin, selected item
 * count, profile id, main-patient flag and third-party id, plus an optional screen name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("refill_bundle_prescriptions_canceled")
data class AnalyticsRefillBundlePrescriptionsCanceledEvent(
  @TrackedProperty("screen_name") val screenName: AnalyticsScreenNameEnum? = null,
  @TrackedProperty("origin") val origin: AnalyticsOriginEnum,
  @TrackedProperty("number_of_items_selected") val numberOfItemsSelected: Int,
  @TrackedProperty("profile_id") val profileId: String,
  @TrackedProperty("is_main_patient") val isMainPatient: Boolean,
  @TrackedProperty("thirdparty_id") val thirdpartyId: String,
) : BaseAnalyticsEvent() {
  override val hasAlias: Boolean = false
  override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

  /**
   * isEnabled and all three destination flags are false.
   */
  override val isEnabled: Boolean = false
  override val isAmplitudeEnabled: Boolean = false
  override val isFirebaseEnabled: Boolean = false
  override val isAppsFlyerEnabled: Boolean = false
}

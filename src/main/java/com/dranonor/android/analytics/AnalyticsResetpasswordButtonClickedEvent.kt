/*
 * Analytics event named resetpassword_button_clicked, recording success, the error enums and an
 * optional API error reason.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("resetpassword_button_clicked")
data class AnalyticsResetpasswordButtonClickedEvent(
  @TrackedProperty("api_error_reason") val apiErrorReason: String? = null,
  @TrackedProperty("errors") val errors: Array<AnalyticsErrorsEnum>,
  @TrackedProperty("is_success") val isSuccess: Boolean,
) : BaseAnalyticsEvent() {
  override val hasAlias: Boolean = false
  override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

  override val isEnabled: Boolean = true
  override val isAmplitudeEnabled: Boolean = true
  override val isFirebaseEnabled: Boolean = true
  /**
   * AppsFlyer is the one destination switched off; the other three flags are true.
   */
  override val isAppsFlyerEnabled: Boolean = false
}

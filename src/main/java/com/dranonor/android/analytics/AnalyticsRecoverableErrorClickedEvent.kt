/*
 * Analytics event named recoverable_error_clicked, carrying one optional API error reason that
 * defaults to null.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("recoverable_error_clicked")
data class AnalyticsRecoverableErrorClickedEvent(
  @TrackedProperty("api_error_reason") val apiErrorReason: String? = null,
) : BaseAnalyticsEvent() {
  override val hasAlias: Boolean = false
  /**
   * There is no alias: hasAlias is false, and the alias builder ignores its properties and returns
   * null.
   */
  override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

  override val isEnabled: Boolean = true
  override val isAmplitudeEnabled: Boolean = true
  override val isFirebaseEnabled: Boolean = true
  override val isAppsFlyerEnabled: Boolean = true
}

/*
 * Describes the enter-manually click on the loyalty card scan screen and records whether scanning
 * was tried first; it is flagged for Amplitude, Firebase and AppsFlyer and has no alias.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("loyalty_scan_card_enter_manually_clicked")
data class AnalyticsLoyaltyScanCardEnterManuallyClickedEvent(
    @property:TrackedProperty("has_tried_scanning")
    val hasTriedScanning: Boolean,
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = true
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

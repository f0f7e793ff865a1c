/*
 * Declares the prescription_renew_request_completed event with no tracked properties; its
 * unannotated noProperty field meets Kotlin's rule that a data class constructor needs at least
 * one parameter.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

import java.util.HashMap

@TrackedName("prescription_renew_request_completed")
data class AnalyticsPrescriptionRenewRequestCompletedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
    override val isAppsFlyerEnabled = false
    override val isEnabled = true
    override val hasAlias: Boolean = false
    /**
     * Returns null for any properties map, matching hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

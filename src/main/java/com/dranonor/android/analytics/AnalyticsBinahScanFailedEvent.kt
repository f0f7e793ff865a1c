/*
 * Describes a failed Binah scan with an optional typed reason, the error list and a count, each
 * under its annotated key; every enable flag is false and no alias name is built.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("binah_scan_failed")
data class AnalyticsBinahScanFailedEvent(
    @TrackedProperty("binah_error_reason")
    val binahErrorReason: AnalyticsBinahErrorReasonEnum? = null,
    @TrackedProperty("errors")
    val errors: Array<AnalyticsErrorsEnum>,
    @TrackedProperty("count")
    val count: Int
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isEnabled: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

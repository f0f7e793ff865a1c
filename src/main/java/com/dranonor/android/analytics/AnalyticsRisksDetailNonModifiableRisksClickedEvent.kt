/*
 * Analytics event for the non-modifiable risks click in risks detail; no properties, no alias,
 * enabled for Amplitude and Firebase but flagged off for AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("risks_detail_non_modifiable_risks_clicked")
data class AnalyticsRisksDetailNonModifiableRisksClickedEvent(
    val noProperty: Boolean = true
): BaseAnalyticsEvent() {
    /**
     * Returning null matches hasAlias being false, so no alternate event name is built from the
     * properties map.
     */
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

/*
 * Records a tap on the manual refill prescription tooltip as the analytics event
 * manual_create_refill_prescription_tool_tip_clicked, with an optional screen name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("manual_create_refill_prescription_tool_tip_clicked")
data class AnalyticsManualCreateRefillPrescriptionToolTipClickedEvent(
    @property:TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    /**
     * Every flag is false, including isEnabled, and no alias name is built.
     */
    override val isEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

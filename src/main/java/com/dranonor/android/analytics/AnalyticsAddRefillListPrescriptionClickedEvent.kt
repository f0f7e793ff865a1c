/*
 * Describes the add_refill_list_prescription_clicked event with one optional screen_name property,
 * an AnalyticsScreenNameEnum value that defaults to null.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("add_refill_list_prescription_clicked")
data class AnalyticsAddRefillListPrescriptionClickedEvent(
    @property:TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

    /**
     * isEnabled and the three platform flags all return false.
     */
    override val isEnabled: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
}

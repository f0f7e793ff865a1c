/*
 * Describes the add_refill_list_prescription_confirm_canceled event, which has an optional
 * screen_name and a required origin, both tagged with TrackedProperty.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

/**
 * screenName has a default but comes before origin, so callers must either pass origin by name or
 * give both values in order.
 */
@TrackedName("add_refill_list_prescription_confirm_canceled")
data class AnalyticsAddRefillListPrescriptionConfirmCanceledEvent(
    @property:TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null,

    @property:TrackedProperty("origin")
    val origin: AnalyticsOriginEnum
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

    /**
     * All four flags are false.
     */
    override val isEnabled: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
}

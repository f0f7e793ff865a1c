/*
 * Defines the "prescriptions_list_fill_clicked" analytics event. Its only field, noProperty,
 * defaults to true and has no TrackedProperty annotation, so no property keys are declared for it.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("prescriptions_list_fill_clicked")
data class AnalyticsPrescriptionsListFillClickedEvent(
    val noProperty: Boolean = true,
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * Returns null, so this event never gets an alias name.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

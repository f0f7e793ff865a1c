/*
 * Describes the add_patient_button_clicked event, which has no tracked properties and only a
 * noProperty field that defaults to true.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("add_patient_button_clicked")
data class AnalyticsAddPatientButtonClickedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

    /**
     * All four flags are false, so every override reports this event as off.
     */
    override val isEnabled: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
}

/*
 * Records opening the health services section from stay organized as an analytics event tagged
 * with is_main_patient, enabled for Amplitude and Firebase only.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("stay_organized_open_section_health_services_clicked")
data class AnalyticsStayOrganizedOpenSectionHealthServicesClickedEvent(
    @TrackedProperty("is_main_patient") val isMainPatient: Boolean,
): BaseAnalyticsEvent() {
    /**
     * Nothing in this class uses the private setter, so the flag stays false.
     */
    override var hasAlias: Boolean = false
        private set
    override var isAppsFlyerEnabled: Boolean = false
        private set
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

/*
 * Records opening the wellness section from stay organized as an analytics event tagged with
 * is_main_patient, enabled for Amplitude and Firebase only.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("stay_organized_open_section_wellness_clicked")
data class AnalyticsStayOrganizedOpenSectionWellnessClickedEvent(
    @TrackedProperty("is_main_patient") val isMainPatient: Boolean,
) : BaseAnalyticsEvent() {
    /**
     * Nothing in this class reassigns these private-set flags, so both stay false.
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

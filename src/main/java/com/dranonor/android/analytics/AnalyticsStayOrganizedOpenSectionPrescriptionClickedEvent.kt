/*
 * Records opening the prescription section from stay organized as an analytics event with
 * is_main_patient and is_linked_to_pharmacy, enabled for Amplitude and Firebase only.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("stay_organized_open_section_prescription_clicked")
data class AnalyticsStayOrganizedOpenSectionPrescriptionClickedEvent(
    @TrackedProperty("is_main_patient") val isMainPatient: Boolean,
    @TrackedProperty("is_linked_to_pharmacy") val isLinkedToPharmacy: Boolean,
) : BaseAnalyticsEvent() {
    override var hasAlias: Boolean = false
        private set
    override var isAppsFlyerEnabled: Boolean = false
        private set
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

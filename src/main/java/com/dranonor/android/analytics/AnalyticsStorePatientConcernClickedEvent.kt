/*
 * Click event named store_patient_concern_clicked with no tracked fields; its enabled, Amplitude
 * and Firebase flags are true, while AppsFlyer and alias are false.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

/**
 * noProperty gives the constructor the one parameter a Kotlin data class requires, and it has no
 * TrackedProperty annotation.
 */
@TrackedName("store_patient_concern_clicked")
data class AnalyticsStorePatientConcernClickedEvent(
    val noProperty: Boolean = true,
) : BaseAnalyticsEvent() {

    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    override var isAppsFlyerEnabled: Boolean = false
        private set
    override var hasAlias: Boolean = false
        private set

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}

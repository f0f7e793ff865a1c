/*
 * Records a stay organized connect button click as an analytics event with one is_main_patient
 * property, sent to Amplitude and Firebase but not AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("stay_organized_connect_button_clicked")
data class AnalyticsStayOrganizedConnectButtonClickedEvent(
    @TrackedProperty("is_main_patient") val isMainPatient: Boolean,
): BaseAnalyticsEvent() {
    override var hasAlias: Boolean = false
        private set
    override var isAppsFlyerEnabled: Boolean = false
        private set
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * With no alias, no alias name is built for any property map.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

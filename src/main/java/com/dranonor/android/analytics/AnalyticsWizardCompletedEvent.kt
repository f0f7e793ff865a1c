/*
 * Reports a finished wizard with its time spent, and leaves name and mode null when they are not
 * given.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("wizard_completed")
data class AnalyticsWizardCompletedEvent(
    @TrackedProperty("wizard_name")
    val wizardName: AnalyticsWizardNameEnum? = null,
    @TrackedProperty("time_spent")
    val timeSpent: Int,
    @TrackedProperty("wizard_mode")
    val wizardMode: AnalyticsWizardModeEnum? = null,
) : BaseAnalyticsEvent() {

    override val hasAlias: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    /**
     * Unlike the loaded, closed and barcode-scanned events, completion is also enabled for
     * AppsFlyer, alongside Amplitude and Firebase.
     */
    override val isAppsFlyerEnabled: Boolean = true

}

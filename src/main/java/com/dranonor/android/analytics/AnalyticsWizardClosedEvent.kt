/*
 * Reports a closed wizard with its time spent and whether it was completed; name and mode are
 * optional and default to null.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName(value = "wizard_closed")
data class AnalyticsWizardClosedEvent(
    @TrackedProperty("wizard_name")
    val wizardName: AnalyticsWizardNameEnum? = null,
    @TrackedProperty("time_spent")
    val timeSpent: Int,
    @TrackedProperty("is_completed")
    val isCompleted: Boolean,
    @TrackedProperty("wizard_mode")
    val wizardMode: AnalyticsWizardModeEnum? = null
) : BaseAnalyticsEvent() {

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

    /**
     * No alias name is built, and the event is enabled for Amplitude and Firebase but not
     * AppsFlyer.
     */
    override val hasAlias: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = true

}

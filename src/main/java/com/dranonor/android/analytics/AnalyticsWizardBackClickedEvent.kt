package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

/**
 * triggers when the back button is clicked
 * You can include following details:
 *
 * "wizard_step_id": Wizard step id (string, ID of the screen on the wizard)
 * "wizard_mode": Mode used during the wizard with string value (enum provided as AnalyticsWizardModeEnum)
 */
@TrackedName("wizard_back_clicked")
data class AnalyticsWizardBackClickedEvent(
    @TrackedProperty("wizard_step_id") val wizardStepId: String,
    @TrackedProperty("wizard_mode") val wizardMode: AnalyticsWizardModeEnum? = null
) : BaseAnalyticsEvent() {
    /**
     * Sent to Amplitude and Firebase only; no alias event name is built.
     */
    override val isEnabled = true
    override val isAppsFlyerEnabled = false
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
    override val hasAlias = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

/*
 * Defines the wizard_step_hint_clicked analytics event, which records a step's id and type plus an
 * optional wizard name and mode. Unlike the content-loaded and submitted events, it has no error,
 * success or API reason fields.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("wizard_step_hint_clicked")
data class AnalyticsWizardStepHintClickedEvent(
    @TrackedProperty("wizard_name") val wizardName: AnalyticsWizardNameEnum? = null,
    @TrackedProperty("wizard_step_id") val wizardStepId: String,
    @TrackedProperty("wizard_step_type") val wizardStepType: String,
    @TrackedProperty("wizard_mode") val wizardMode: AnalyticsWizardModeEnum? = null,
) : BaseAnalyticsEvent() {
    /**
     * The alias and destination flags are the same as in the other wizard step events.
     */
    override val hasAlias: Boolean
        get() = false
    override val isEnabled: Boolean
        get() = true
    override val isAmplitudeEnabled: Boolean
        get() = true
    override val isAppsFlyerEnabled: Boolean
        get() = false
    override val isFirebaseEnabled: Boolean
        get() = true

    /**
     * Always returns null, whatever properties are passed.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}

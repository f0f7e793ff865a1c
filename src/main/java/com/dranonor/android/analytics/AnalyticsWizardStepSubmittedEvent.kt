/*
 * Defines the wizard_step_submitted analytics event, which records a step's id, its skipped and
 * success outcome, any errors and an optional API error reason. It has no step type, unlike the
 * content-loaded event, but adds defaultEdited, which stays null when not given.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("wizard_step_submitted")
data class AnalyticsWizardStepSubmittedEvent(
    @TrackedProperty("wizard_name") val wizardName: AnalyticsWizardNameEnum? = null,
    @TrackedProperty("wizard_step_id") val wizardStepId: String,
    @TrackedProperty("default_edited") val defaultEdited: Boolean? = null,
    @TrackedProperty("errors") val errors: Array<AnalyticsErrorsEnum>,
    @TrackedProperty("api_error_reason") val apiErrorReason: String? = null,
    @TrackedProperty("is_skipped") val isSkipped: Boolean,
    @TrackedProperty("is_success") val isSuccess: Boolean,
    @TrackedProperty("wizard_mode") val wizardMode: AnalyticsWizardModeEnum? = null,
) : BaseAnalyticsEvent() {
    /**
     * The flags give the same destinations and no-alias setup as the other wizard events.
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
     * The properties map goes unused and null is returned, consistent with hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}

/*
 * Defines the wizard_step_content_loaded analytics event, whose annotated constructor properties
 * give the tracked keys for a step's id, type, outcome and errors. Callers must supply the step
 * id, step type, errors and isSuccess, while wizardName, apiErrorReason and wizardMode default to
 * null.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("wizard_step_content_loaded")
data class AnalyticsWizardStepContentLoadedEvent(
    @TrackedProperty("wizard_name") val wizardName: AnalyticsWizardNameEnum? = null,
    @TrackedProperty("wizard_step_id") val wizardStepId: String,
    @TrackedProperty("wizard_step_type") val wizardStepType: String,
    @TrackedProperty("api_error_reason") val apiErrorReason: String? = null,
    @TrackedProperty("errors") val errors: Array<AnalyticsErrorsEnum>,
    @TrackedProperty("is_success") val isSuccess: Boolean,
    @TrackedProperty("wizard_mode") val wizardMode: AnalyticsWizardModeEnum? = null,
) : BaseAnalyticsEvent() {
    /**
     * hasAlias is false, which matches buildAliasEventName returning null below.
     */
    override val hasAlias: Boolean
        get() = false
    override val isEnabled: Boolean
        get() = true
    /**
     * Amplitude and Firebase are switched on and AppsFlyer off.
     */
    override val isAmplitudeEnabled: Boolean
        get() = true
    override val isAppsFlyerEnabled: Boolean
        get() = false
    override val isFirebaseEnabled: Boolean
        get() = true

    /**
     * The properties map is ignored, so no alias name is ever built.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}

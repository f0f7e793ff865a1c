/*
 * Reports whether loading a wizard succeeded, with an optional API error reason; name and mode
 * default to null and the event has no alias.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("wizard_loaded")
data class AnalyticsWizardLoadedEvent(
    @TrackedProperty("wizard_name")
    val wizardName: AnalyticsWizardNameEnum? = null,
    @TrackedProperty("api_error_reason")
    val apiErrorReason: String? = null,
    @TrackedProperty("is_success")
    val isSuccess: Boolean,
    @TrackedProperty("wizard_mode")
    val wizardMode: AnalyticsWizardModeEnum? = null
) : BaseAnalyticsEvent() {

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

    override val hasAlias: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    /**
     * Enabled for Amplitude and Firebase only, while AppsFlyer stays off for this event.
     */
    override val isAppsFlyerEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = true

}

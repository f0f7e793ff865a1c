/*
 * Describes a wizard barcode scan as a tracked event, and each field carries the property key it
 * is reported under; the overridden flags mark it as having no alias and as enabled for Amplitude
 * and Firebase but not AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

/**
 * Because errors is an Array, the generated equals and hashCode compare it by reference, not by
 * its contents.
 */
@TrackedName(value = "wizard_barcode_scanned")
data class AnalyticsWizardBarcodeScannedEvent(
    @TrackedProperty("wizard_name")
    val wizardName: AnalyticsWizardNameEnum? = null,
    @TrackedProperty("wizard_step_id")
    val wizardStepId: String,
    @TrackedProperty("wizard_step_type")
    val wizardStepType: String,
    @TrackedProperty("errors")
    val errors: Array<AnalyticsErrorsEnum>,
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
    override val isAppsFlyerEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = true

}

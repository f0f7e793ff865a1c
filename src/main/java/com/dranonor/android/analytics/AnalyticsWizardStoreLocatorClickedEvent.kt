/*
 * Defines the wizard store-locator click event: its name comes from TrackedName and its two fields
 * from TrackedProperty. It is enabled for Firebase and Amplitude but not AppsFlyer, and it has no
 * alias name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

import java.util.HashMap

@TrackedName(value = "wizard_store_locator_clicked")
data class AnalyticsWizardStoreLocatorClickedEvent(
    @TrackedProperty("wizard_step_id") val wizardStepId: String,
    @TrackedProperty("wizard_mode") val wizardMode: AnalyticsWizardModeEnum? = null
) : BaseAnalyticsEvent() {

    override val isEnabled
        get() = true

    override val isFirebaseEnabled
        get() = true

    override val isAmplitudeEnabled
        get() = true

    override val isAppsFlyerEnabled
        get() = false

    override val hasAlias
        get() = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

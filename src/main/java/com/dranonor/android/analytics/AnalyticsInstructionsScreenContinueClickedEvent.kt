/*
 * Defines the instructions_screen_continue_clicked event with two required enums, the instructions
 * type and mode, and an optional don't-show-again flag that defaults to null. Every flag override
 * is a constant: no alias, AppsFlyer off, and Amplitude and Firebase on.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("instructions_screen_continue_clicked")
data class AnalyticsInstructionsScreenContinueClickedEvent(
    @TrackedProperty("instructions_type")
    val instructionsType: AnalyticsInstructionsTypeEnum,

    @TrackedProperty("instructions_mode")
    val instructionsMode: AnalyticsInstructionsModeEnum,

    @TrackedProperty("dont_show_again_checked")
    val dontShowAgainChecked: Boolean? = null

) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * Returns null whatever properties it gets, which matches hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

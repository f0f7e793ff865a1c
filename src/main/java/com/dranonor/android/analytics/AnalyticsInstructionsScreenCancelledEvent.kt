/*
 * Models cancelling the instructions screen, recording origin, instructions type and mode, all
 * three non-null enums, under annotated keys; the alias and AppsFlyer flags are false and the
 * other three true.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("instructions_screen_cancelled")
data class AnalyticsInstructionsScreenCancelledEvent(
    @property:TrackedProperty("origin") val origin: AnalyticsOriginEnum,
    @property:TrackedProperty("instructions_type") val instructionsType: AnalyticsInstructionsTypeEnum,
    @property:TrackedProperty("instructions_mode") val instructionsMode: AnalyticsInstructionsModeEnum,
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * No alias name is produced, whatever the properties hold.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

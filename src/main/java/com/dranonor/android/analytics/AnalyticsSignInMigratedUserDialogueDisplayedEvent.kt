/*
 * Describes the migrated-user sign-in dialogue being shown, with an optional screen name tagged
 * screen_name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("sign_in_migrated_user_dialogue_displayed")
data class AnalyticsSignInMigratedUserDialogueDisplayedEvent(
    @TrackedProperty("screen_name") val screenName: AnalyticsScreenNameEnum? = null,
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    /**
     * Every flag in this class is false, isEnabled included, and buildAliasEventName returns null
     * whatever properties it gets.
     */
    override val isEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

/*
 * Describes a click on resend in the migrated-user sign-in dialogue, with an optional screen name
 * tagged screen_name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("sign_in_migrated_user_dialogue_resend_clicked")
data class AnalyticsSignInMigratedUserDialogueResendClickedEvent(
    @TrackedProperty("screen_name") val screenName: AnalyticsScreenNameEnum? = null,
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    /**
     * As in the displayed-dialogue event, every flag here is false and no alias name is ever
     * built.
     */
    override val isEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

/*
 * Models dismissing the migrated-user dialogue at sign-in as an analytics event carrying an
 * optional screen name, with every enabled flag and the alias set off.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

/**
 * The only payload is screenName, which defaults to null and is annotated to be tracked under the
 * key screen_name.
 */
@TrackedName("sign_in_migrated_user_dialogue_dismiss_clicked")
data class AnalyticsSignInMigratedUserDialogueDismissClickedEvent(
       @property:TrackedProperty("screen_name")
        val screenName: AnalyticsScreenNameEnum? = null,
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}

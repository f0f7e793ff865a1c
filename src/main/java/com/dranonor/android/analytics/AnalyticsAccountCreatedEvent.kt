/*
 * Describes the account_created event as a data class whose two annotated fields are tagged
 * is_keep_me_sign_in and is_newsletter_opted_in, with the newsletter choice optional and
 * defaulting to null.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("account_created")
data class AnalyticsAccountCreatedEvent(
    @property:TrackedProperty("is_keep_me_sign_in")
    val isKeepMeSignIn: Boolean,

    @property:TrackedProperty("is_newsletter_opted_in")
    val isNewsletterOptedIn: Boolean? = null
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    /**
     * With hasAlias false, this ignores the properties map and always returns null.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = true
}

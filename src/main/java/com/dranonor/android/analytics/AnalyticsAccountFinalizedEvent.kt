/*
 * Describes the account_finalized event. It carries a required success flag, the keep-me-signed-in
 * choice and an optional api_error_reason that stays null when no error text is passed.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("account_finalized")
data class AnalyticsAccountFinalizedEvent(
    @property:TrackedProperty("is_success")
    val isSuccess: Boolean,

    @property:TrackedProperty("is_keep_me_sign_in")
    val isKeepMeSignIn: Boolean,

    @property:TrackedProperty("api_error_reason")
    val apiErrorReason: String? = null
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

    /**
     * All four flags are true, the same as for account_created, and no alias is declared.
     */
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = true
}

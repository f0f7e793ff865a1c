/*
 * Describes the account_verified event, which has no tracked properties: noProperty has no
 * TrackedProperty annotation and defaults to true.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("account_verified")
data class AnalyticsAccountVerifiedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {

    override val hasAlias: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    /**
     * Unlike the other three flags here, the AppsFlyer flag is false.
     */
    override val isAppsFlyerEnabled: Boolean = false
}

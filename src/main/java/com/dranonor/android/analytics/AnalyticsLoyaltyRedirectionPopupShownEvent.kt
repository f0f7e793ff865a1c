/*
 * Describes the loyalty redirection popup shown event, which carries no tracked property;
 * isEnabled and every platform flag are false, and it has no alias.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("loyalty_redirection_popup_shown")
data class AnalyticsLoyaltyRedirectionPopupShownEvent(
    val noProperty: Boolean = true,
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

/*
 * Describes the loyalty redirection popup cancel click, which has no tracked property; isEnabled
 * and every platform flag are false.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("loyalty_redirection_popup_clicked_cancel")
data class AnalyticsLoyaltyRedirectionPopupClickedCancelEvent(
    val noProperty: Boolean = true,
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
    /**
     * Returns null, so no alias name is built, which matches hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

/*
 * Describes the OK click on the loyalty redirection popup and records whether the don't-show-again
 * box was checked; isEnabled and every platform flag are false.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

/**
 * The checkbox value defaults to null when omitted and is reported under dont_show_again_checked.
 */
@TrackedName("loyalty_redirection_popup_clicked_ok")
data class AnalyticsLoyaltyRedirectionPopupClickedOkEvent(
    @property:TrackedProperty("dont_show_again_checked")
    val dontShowAgainChecked: Boolean? = null,
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

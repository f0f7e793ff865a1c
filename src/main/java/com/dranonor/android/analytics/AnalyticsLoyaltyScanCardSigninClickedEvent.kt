/*
 * Declares the "loyalty_scan_card_signin_clicked" analytics event, which has no tracked properties
 * and is flagged for Amplitude and Firebase but not AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("loyalty_scan_card_signin_clicked")
data class AnalyticsLoyaltyScanCardSigninClickedEvent(val noProperty: Boolean = true) :
    BaseAnalyticsEvent() {
    override val hasAlias = false
    override val isEnabled = true
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
    override val isAppsFlyerEnabled = false

    /**
     * Null here agrees with hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}

/*
 * Records a click to connect a third party as an analytics event with four required string
 * properties: type, id, link type and name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("thirdparty_connect_clicked")
data class AnalyticsThirdpartyConnectClickedEvent(
    @TrackedProperty("thirdparty_type")
    val thirdpartyType: String,
    @TrackedProperty("thirdparty_id")
    val thirdpartyId: String,
    @TrackedProperty("thirdparty_link_type")
    val thirdpartyLinkType: String,
    @TrackedProperty("thirdparty_name")
    val thirdpartyName: String,
) : BaseAnalyticsEvent() {
    /**
     * No alias event is built, and AppsFlyer is off while Amplitude and Firebase are on.
     */
    override val hasAlias: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = true
}

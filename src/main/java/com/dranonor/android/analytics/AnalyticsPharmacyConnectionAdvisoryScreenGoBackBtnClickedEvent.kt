/*
 * Has the same three tracked keys and constructor shape as the manual-prescription click event,
 * but every flag returns false.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("pharmacy_connection_advisory_screen_go_back_btn_clicked")
data class AnalyticsPharmacyConnectionAdvisoryScreenGoBackBtnClickedEvent(

    @TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null,

    @TrackedProperty("profile_id")
    val profileId: String,

    @TrackedProperty("financial_system_store_number")
    val financialSystemStoreNumber: String? = null

) : BaseAnalyticsEvent() {

    /**
     * With isEnabled false, Firebase, Amplitude and AppsFlyer all off, and no alias, the overrides
     * disable every destination.
     */
    override val isEnabled: Boolean
        get() = false
    override val isFirebaseEnabled: Boolean
        get() = false
    override val isAmplitudeEnabled: Boolean
        get() = false
    override val isAppsFlyerEnabled: Boolean
        get() = false
    override val hasAlias: Boolean
        get() = false

    /**
     * Returns null whatever properties are passed.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
      return null
    }

}

/*
 * Models one button-click event as a data class whose constructor values carry the keys they are
 * tracked under, while constant overrides turn the event on, send it to Firebase and Amplitude but
 * not AppsFlyer, and give it no alias.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("pharmacy_connection_advisory_manual_prescription_btn_clicked")
data class AnalyticsPharmacyConnectionAdvisoryManualPrescriptionBtnClickedEvent(

    @TrackedProperty("screen_name")
    val screenName: AnalyticsScreenNameEnum? = null,

    @TrackedProperty("profile_id")
    val profileId: String,

    @TrackedProperty("financial_system_store_number")
    val financialSystemStoreNumber: String? = null

) : BaseAnalyticsEvent() {

    override val isEnabled: Boolean
        get() = true
    override val isFirebaseEnabled: Boolean
        get() = true
    override val isAmplitudeEnabled: Boolean
        get() = true
    override val isAppsFlyerEnabled: Boolean
        get() = false
    override val hasAlias: Boolean
        get() = false

    /**
     * Ignores the properties map and returns null, matching hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
      return null
    }

}

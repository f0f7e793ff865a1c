/*
 * Declares a click event with no tracked data.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

@TrackedName("prescription_detail_contact_clicked")
data class AnalyticsPrescriptionDetailContactClickedEvent(

    val noProperty: Boolean = true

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

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
      return null
    }

}

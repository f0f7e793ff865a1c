/*
 * Defines the confirm-click analytics event, holding the note length, a third-party id and an
 * optional store number, with every destination flag enabled and aliasing off.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("prescription_fill_request_confirm_clicked")
data class AnalyticsPrescriptionFillRequestConfirmClickedEvent(
    @property:TrackedProperty("count_note_length")
    val countNoteLength: Int,
    @property:TrackedProperty("thirdparty_id")
    val thirdpartyId: String,
    @property:TrackedProperty("financial_system_store_number")
    val financialSystemStoreNumber: String? = null
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    /**
     * Among the events shown here, this is the only one that sets isAppsFlyerEnabled to true.
     */
    override val isAppsFlyerEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>) = null
}

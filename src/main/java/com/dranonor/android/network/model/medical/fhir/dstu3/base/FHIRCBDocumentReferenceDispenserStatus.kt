package com.dranonor.android.network.model.medical.fhir.dstu3.base

import app.letsbewell.android.R
import com.dranonor.android.utils.ui.DranonorBadgeView
import java.util.HashMap

/**
 * Dispenser status of a document reference
 *
 * "PENDING"       = Document is pending
 * "IN_PROGRESS"   = Document is in progress
 * "COMPLETED"     = Document is completed
 * "ON_HOLD"       = Document is on hold
 * "CANCELLED"     = Document is cancelled
 * "ENTERED_IN_ERROR" = Document had an error
 * "UNKNOWN"       = Document has an unknown status
 */
enum class FHIRCBDocumentReferenceDispenserStatus(
    val apiName: String,
    val badgeStatus: DranonorBadgeView.BadgeStatus? = null,
    val textResId: Int? = null
) {
    /**
     * Only statuses with a badge have a text resource; COMPLETED and UNKNOWN have neither.
     */
    PENDING("pending", DranonorBadgeView.BadgeStatus.PROGRESS, textResId = R.string.cb_enum_prescription_order_status_pending),
    IN_PROGRESS("in-progress", DranonorBadgeView.BadgeStatus.PROGRESS, textResId = R.string.cb_enum_prescription_order_status_in_progress),
    COMPLETED("completed"),
    ON_HOLD("on-hold", DranonorBadgeView.BadgeStatus.NORMAL, textResId = R.string.cb_enum_prescription_order_status_on_hold),
    CANCELLED("cancelled", DranonorBadgeView.BadgeStatus.ERROR, textResId = R.string.cb_enum_prescription_order_status_cancelled),
    ENTERED_IN_ERROR("entered-in-error", DranonorBadgeView.BadgeStatus.ERROR, textResId = R.string.cb_enum_prescription_order_status_error),
    UNKNOWN("unknown");

    companion object {
        private val values = HashMap<String, FHIRCBDocumentReferenceDispenserStatus>()

        /**
         * Returns null for a null name or a name matching no apiName.
         */
        fun fromApiName(name: String?): FHIRCBDocumentReferenceDispenserStatus? {
            name ?: return null
            // The lookup map is filled lazily on first call; filling a local map and then copying
            // it in avoids exposing a half-filled map.
            if (values.isEmpty()) {
                val map = HashMap<String, FHIRCBDocumentReferenceDispenserStatus>()
                values().forEach { status ->
                    map[status.apiName] = status
                }
                values.putAll(map)
            }
            // Matching is exact and case-sensitive, so "Pending" is not found.
            return values[name]
        }
    }
}

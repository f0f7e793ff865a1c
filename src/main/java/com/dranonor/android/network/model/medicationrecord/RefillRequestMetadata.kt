/*
 * Holds the mutable inputs of a refill request and inherits the helpers that derive values from
 * the pharmacy.
 */
package com.dranonor.android.network.model.medicationrecord

import java.util.Date

data class RefillRequestMetadata(
    var date: Date? = null,
    var notes: String? = null,
    var contactPhoneNumber: String? = null,
    var dispatchMethod: FulfillmentMethod = FulfillmentMethod.PickUp(date),
    var medicationRecordItems: List<MedicationRecordItem> = listOf(),
    override var selectedPharmacy: ActivePharmacyThirdPartyLink? = null
) : MedicationRecordBase() {

    fun getItemCount(): Int {
        return medicationRecordItems.size
    }
}

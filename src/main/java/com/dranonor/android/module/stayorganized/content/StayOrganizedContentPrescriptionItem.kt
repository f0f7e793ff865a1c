/*
 * Wraps one medication record as a row in the PRESCRIPTION section; the record's own type chooses
 * the view type.
 */
package com.dranonor.android.module.stayorganized.content

import com.dranonor.android.network.model.medicationrecord.MedicationRecordItem

data class StayOrganizedContentPrescriptionItem(
    private val prescription: MedicationRecordItem
) : StayOrganizedContentItem(StayOrganizedContentItemSection.PRESCRIPTION){

    fun getPrescription() = prescription
}

/*
 * Groups a medication with its most recent request and, optionally, its most recent dispense, plus
 * a status that starts as ERROR. The dispense and the status can be changed, and all four fields
 * take part in equals and hashCode.
 */
package com.dranonor.android.network.model.medicationrecord

import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedication
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationDispense
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationRequest

/**
 * Wraps a [FHIRMedication] with its last [FHIRMedicationRequest] and [FHIRMedicationDispense]
 */
class MedicationItem(val medication: FHIRMedication,
                     val lastMedicationRequest: FHIRMedicationRequest,
                     var lastMedicationDispense: FHIRMedicationDispense? = null,
                     var status: MedicationItemStatus = MedicationItemStatus.ERROR) : MedicationRecordItem() {

    /**
     * Each field is compared with its own type's equals, so the result depends on how the FHIR
     * types define equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is MedicationItem)
            return false

        if (this.medication != other.medication)
            return false

        if (this.lastMedicationRequest != other.lastMedicationRequest)
            return false

        if (this.lastMedicationDispense != other.lastMedicationDispense)
            return false

        if (this.status != other.status)
            return false

        return true
    }

    /**
     * Because lastMedicationDispense and status are vars, changing either after the item is placed
     * in a hashed set or used as a map key changes its hash, and the item can then no longer be
     * found there.
     */
    override fun hashCode(): Int {
        var result = medication.hashCode()
        result = 31 * result + lastMedicationRequest.hashCode()
        result = 31 * result + (lastMedicationDispense?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "MedicationItem(medication=$medication, lastMedicationRequest=$lastMedicationRequest, lastMedicationDispense=$lastMedicationDispense, status=$status)"
    }


}

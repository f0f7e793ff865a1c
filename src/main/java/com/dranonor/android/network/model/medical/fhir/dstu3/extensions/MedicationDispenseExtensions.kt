/*
 * Reads a medication dispense's authorizing order id and two extension values: the estimated
 * pick-up date and the processor timezone string.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationDispense

/**
 * Extension functions for FHIRMedicationDispense
 */

/**
 * Get the reference to the dispense order
 */
fun FHIRMedicationDispense.getDispenseOrderId() = authorizingPrescription?.getMedicationOrderId()

/**
 * A null dispense short-circuits to null before any extension lookup.
 */
fun FHIRMedicationDispense?.getEstimatedPickUpDate() =
    this?.let {
        it.getDateExtension("http://schemas.dranonor.com/v1/fhir/medicationdispense/extension/estimated-pick-up")
    }

fun FHIRMedicationDispense?.getProcessorTimezone() =
    this.findExtension("http://schemas.dranonor.com/v1/fhir/medicationdispense/extension/medication-processor-timezone"
    )?.valueString

/*
 * Builds strings for FHIR searches: which search parameter ties a resource type to a patient, and
 * a reference value of the form "Type/id".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType

fun ResourceType.subjectOrPatientParam(): String {
    return when (this) {
        // Only these seven types use "subject"; every other type falls back to "patient",
        // including any type added to ResourceType later.
        ResourceType.OBSERVATION,
        ResourceType.CONDITION,
        ResourceType.PROCEDURE,
        ResourceType.DOCUMENT_REFERENCE,
        ResourceType.MEDICATION_REQUEST,
        ResourceType.MEDICATION_DISPENSE,
        ResourceType.MEDICATION_STATEMENT -> {
            "subject"
        }

        else -> "patient"
    }
}

fun referenceValue(type: ResourceType, id: String?): String = referenceValue(type.value, id)

fun referenceValue(type: String, id: String?): String {
    // A null id yields the bare type, so referenceValue("Procedure", null) gives "Procedure" and
    // referenceValue("Procedure", "42") gives "Procedure/42".
    return if (id == null) type else "$type/$id"
}

/*
 * Extension lookup on domain resources returns the first extension whose url matches, and the date
 * getter reads that extension's dateTime. Separately, the contained resources are searched for a
 * Medication.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDomainResource
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedication
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

fun FHIRDomainResource?.getDateExtension(extensionName: String): FHIRCBDateTime? {
    if (this != null) {
        findExtension(extensionName)?.let {
            return it.valueDateTime
        }
    }
    return null
}

/**
 * When several extensions share a url, only the first in array order is returned; a null array
 * gives null.
 */
fun FHIRDomainResource?.findExtension(extensionName: String): FHIRExtension? {
    if (this != null) {
        return fhirExtension?.asIterable()?.firstOrNull { it.url == (extensionName) }
    }
    return null
}

fun FHIRDomainResource.getContainedMedication(): FHIRMedication {
    // Only the first contained resource of type MEDICATION is converted; if there is none, or the
    // conversion yields null, the exception below is thrown.
    val medication =
        contained?.firstOrNull { ResourceType.fromValue(it.resourceType) === ResourceType.MEDICATION }
            ?.resourceAs(FHIRMedication::class.java)

    if (medication != null)
        return medication

    throw IllegalArgumentException("Missing contained Medication in FHIR Request object")
}

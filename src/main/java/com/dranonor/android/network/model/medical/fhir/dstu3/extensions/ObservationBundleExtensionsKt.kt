/*
 * Turns an Observation into a bundle entry for a batch request. Observations without an id become
 * a POST that creates a new resource tied to the given patient. Observations with an id become a
 * PUT to that id.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundleEntry
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundleEntryRequest
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRHTTPVerb
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * patientId matters only on the create path. An observation that already has an id keeps whatever
 * subject it carries.
 */
fun FHIRObservation.toBundleEntry(patientId: String): FHIRBundleEntry {
    return if (id != null) {
        this.updateBundleEntry()
    } else {
        this.createBundleEntry(patientId)
    }

}

/**
 * Only the copy gets the subject, so the receiver keeps its own subject. The request URL is built
 * with a null id, targeting the Observation type rather than a single resource.
 */
fun FHIRObservation.createBundleEntry(patientId: String): FHIRBundleEntry {
    val observation = this.copy(
        subject = FHIRCBReference(
            reference = referenceValue(ResourceType.PATIENT, patientId)
        )
    )

    return FHIRBundleEntry(
        request = FHIRBundleEntryRequest(
            method = FHIRHTTPVerb.POST,
            url = referenceValue(ResourceType.OBSERVATION, null)
        ),
        resource = FHIRCBResource(
            resourceType = ResourceType.OBSERVATION.value,
            resource = observation
        )
    )
}

/**
 * Sends the receiver itself, with its subject untouched, to the URL built from its own id.
 */
fun FHIRObservation.updateBundleEntry(): FHIRBundleEntry =
    FHIRBundleEntry(
        request = FHIRBundleEntryRequest(
            method = FHIRHTTPVerb.PUT,
            url = referenceValue(ResourceType.OBSERVATION, this.id)
        ),
        resource = FHIRCBResource(
            resourceType = ResourceType.OBSERVATION.value,
            resource = this
        )
    )

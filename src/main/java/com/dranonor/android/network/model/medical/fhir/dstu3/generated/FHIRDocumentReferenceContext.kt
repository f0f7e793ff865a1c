/*
 * Holds the context of a FHIR DSTU3 document reference as nullable fields: encounter, events,
 * facility and practice types, time period, related items and source patient info. The extension,
 * id and resource-type values are handed on to FHIRBackboneElement, and Moshi converts the class
 * through its generated adapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so Kotlin also emits a constructor that takes a bit mask and a
 * marker and fills in defaults; the adapter's reflective branch calls that one. resourceType is
 * not among the keys the adapter reads, so a value built from JSON always has it null.
 */
@JsonClass(generateAdapter = true)
open class FHIRDocumentReferenceContext constructor(
        @Json(name = "encounter")
        val encounter: FHIRCBReference? = null,
        @Json(name = "event")
        val event: Array<FHIRCodeableConcept>? = null,
        @Json(name = "facilityType")
        val facilityType: FHIRCodeableConcept? = null,
        @Json(name = "period")
        val period: FHIRPeriod? = null,
        @Json(name = "practiceSetting")
        val practiceSetting: FHIRCodeableConcept? = null,
        @Json(name = "related")
        val related: Array<FHIRDocumentReferenceContextRelated>? = null,
        @Json(name = "sourcePatientInfo")
        val sourcePatientInfo: FHIRCBReference? = null,
        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id")
        id: String? = null,
        @Json(name = "resourceType")
        classResourceType: String? = null // Resource type
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType) {
}

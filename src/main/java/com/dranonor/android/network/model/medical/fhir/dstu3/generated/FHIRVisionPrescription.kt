/*
 * Models a vision prescription resource as an open class in which every parameter defaults to
 * null, except classResourceType, which defaults to "VisionPrescription". The first nine
 * parameters become read-only properties of this class. The last nine are passed on in a fixed
 * order to FHIRDomainResource, which holds them. @JsonClass(generateAdapter = true) has Moshi code
 * generation produce the adapter, and each @Json name gives the JSON key for its parameter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every parameter has a default, a JSON object that lacks any key can still be built. A
 * key given as explicit null passes null instead, so resourceType stays "VisionPrescription" only
 * when the key is absent.
 */
@JsonClass(generateAdapter = true)
open class FHIRVisionPrescription(
        // An authorization for the supply of glasses and/or contact lenses to a
        // patient.
        @Json(name = "dateWritten")
        val dateWritten: FHIRCBDateTime? = null,
        @Json(name = "dispense")
        val dispense: Array<FHIRVisionPrescriptionDispense>? = null,
        @Json(name = "encounter")
        val encounter: FHIRCBReference? = null,
        @Json(name = "identifier")
        val identifier: Array<FHIRIdentifier>? = null,
        @Json(name = "patient")
        val patient: FHIRCBReference? = null,
        @Json(name = "prescriber")
        val prescriber: FHIRCBReference? = null,
        @Json(name = "reasonCodeableConcept")
        val reasonCodeableConcept: FHIRCodeableConcept? = null,
        @Json(name = "reasonReference")
        val reasonReference: FHIRCBReference? = null,
        @Json(name = "status")
        val status: String? = null,
        @Json(name = "contained")
        contained: Array<FHIRCBResource>? = null,
        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "text")
        text: FHIRNarrative? = null,
        @Json(name = "id")
        id: String? = null,
        @Json(name = "implicitRules")
        implicitRules: String? = null,
        @Json(name = "language")
        language: String? = null,
        @Json(name = "meta")
        meta: FHIRMeta? = null,
        @Json(name = "resourceType")
        classResourceType: String? = "VisionPrescription",
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta,
        classResourceType)

/*
 * Models the accident part of an ExplanationOfBenefit as a backbone element whose optional fields
 * Moshi fills through FHIRExplanationOfBenefitAccidentJsonAdapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter reads seven names and clears one mask bit for each key it finds. A full payload
 * clears bits 0 to 6 of -1, leaving -128, and uses this constructor directly. Reading only date
 * leaves -2, so the adapter takes the reflective path instead.
 */
@JsonClass(generateAdapter = true) open class FHIRExplanationOfBenefitAccident(@Json(name = "date") open val date: FHIRCBDate? = null,
@Json(name = "locationAddress") open val locationAddress: FHIRAddress? = null,
@Json(name = "locationReference") open val locationReference: FHIRCBReference? = null,
@Json(name = "type") open val type: FHIRCodeableConcept? = null,
@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
@Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
@Json(name = "id") id: String? = null,
@Json(name = "resourceType") classResourceType: String? = null) :
        FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType) {
}

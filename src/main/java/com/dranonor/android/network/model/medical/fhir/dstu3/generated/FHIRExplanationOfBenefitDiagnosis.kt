/*
 * Declares an ExplanationOfBenefit diagnosis element for Moshi, with its own fields alongside the
 * ones passed up to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only sequence lacks a default, which is why the adapter treats it as required. classResourceType
 * defaults to null and is forwarded to the base class.
 */
@JsonClass(generateAdapter = true)
open class FHIRExplanationOfBenefitDiagnosis(
        @Json(name = "diagnosisCodeableConcept") val diagnosisCodeableConcept: FHIRCodeableConcept? = null,
        @Json(name = "diagnosisReference") val diagnosisReference: FHIRCBReference? = null,
        @Json(name = "packageCode") val packageCode: FHIRCodeableConcept? = null,
        @Json(name = "sequence") val sequence: Int,
        @Json(name = "type") val type: Array<FHIRCodeableConcept>? = null,
        @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id") id: String? = null,
        @Json(name = "resourceType") classResourceType: String? = null)
    : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

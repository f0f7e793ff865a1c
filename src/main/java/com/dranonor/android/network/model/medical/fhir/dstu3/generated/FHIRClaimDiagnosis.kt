/*
 * Models a claim diagnosis entry for Moshi JSON mapping; only sequence is required, and the
 * extension, id and resourceType values go to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRClaimDiagnosis(
    @Json(name = "diagnosisCodeableConcept") val diagnosisCodeableConcept: FHIRCodeableConcept? = null,
    @Json(name = "diagnosisReference") val diagnosisReference: FHIRCBReference? = null,
    @Json(name = "packageCode") val packageCode: FHIRCodeableConcept? = null,
    @Json(name = "sequence") val sequence: Int,
    @Json(name = "type") val type: Array<FHIRCodeableConcept>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)

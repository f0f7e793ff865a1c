package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import mk.b_2
import mk.c_2

/**
 * Only doseStatus and targetDisease have no default, so a caller must always supply them; every
 * other field may be left null.
 */
@c_2(generateAdapter = true)
open class FHIRImmunizationVaccinationProtocol(
    @b_2(name = "authority") val authority: FHIRCBReference? = null,
    @b_2(name = "doseSequence") val doseSequence: Int? = null,
    @b_2(name = "doseStatus") val doseStatus: FHIRCodeableConcept,
    @b_2(name = "doseStatusReason") val doseStatusReason: FHIRCodeableConcept? = null,
    @b_2(name = "description") val fhirDescription: String? = null,
    @b_2(name = "series") val series: String? = null,
    @b_2(name = "seriesDoses") val seriesDoses: Int? = null,
    @b_2(name = "targetDisease") val targetDisease: Array<FHIRCodeableConcept>,

    @b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @b_2(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @b_2(name = "id") id: String? = null,
    @b_2(name = "resourceType") classResourceType: String? = null

) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import fhirtypes.FHIRCBDate
import mk.b_2
import mk.c_2

/**
 * The four accident fields are nullable and default to null. The remaining parameters are handed
 * to FHIRBackboneElement. Unlike the top-level resource, classResourceType defaults to null here.
 */
@c_2(generateAdapter = true) open class FHIRExplanationOfBenefitAccident(@b_2(name = "date") open val date: FHIRCBDate? = null,
@b_2(name = "locationAddress") open val locationAddress: FHIRAddress? = null,
@b_2(name = "locationReference") open val locationReference: FHIRCBReference? = null,
@b_2(name = "type") open val type: FHIRCodeableConcept? = null,
@b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
@b_2(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
@b_2(name = "id") id: String? = null,
@b_2(name = "resourceType") classResourceType: String? = null) :
        FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType) {
}

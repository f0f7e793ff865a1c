package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import serialization.JsonModel
import serialization.JsonName

/**
 * quantity has no default, so it must always be supplied; the other properties default to null.
 * The two extension arrays reach FHIRBackboneElement by position, with modifierExtension first.
 */
@JsonModel(generateAdapter = true)
open class FHIRSupplyRequestOrderedItem constructor(
        @JsonName(name = "itemCodeableConcept") val itemCodeableConcept: FHIRCodeableConcept? = null,
        @JsonName(name = "itemReference") val itemReference: FHIRCBReference? = null,
        @JsonName(name = "quantity") val quantity: FHIRQuantity,
        @JsonName(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
        @JsonName(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
        @JsonName(name = "id") id: String? = null,
        @JsonName(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

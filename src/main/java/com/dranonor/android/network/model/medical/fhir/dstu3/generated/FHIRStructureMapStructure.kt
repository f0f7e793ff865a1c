package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import jsonbinding.JsonModel
import jsonbinding.JsonName

/**
 * mode and url have no default and are not nullable, so both must be present. The last four
 * parameters are not properties of this class and are handed to FHIRBackboneElement.
 */
@JsonModel(generateAdapter = true)
open class FHIRStructureMapStructure (
    @JsonName(name = "alias") val alias: String? = null,
    @JsonName(name = "documentation") val documentation: String? = null,
    @JsonName(name = "mode") val mode: FHIRStructureMapModelMode,
    @JsonName(name = "url") val url: String,
    @JsonName(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @JsonName(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @JsonName(name = "id") id: String? = null,
    @JsonName(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

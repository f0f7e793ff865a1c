package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import jsonmeta.JsonModel
import jsonmeta.JsonName

/**
 * actionId and relationship have no defaults, so a generated adapter has to supply them whenever
 * it builds this class.
 */
@JsonModel(generateAdapter = true)
public open class FHIRRequestGroupActionRelatedAction(
    @JsonName(
        name = "actionId"
    )
    public open val actionId: String,
    @JsonName(
        name = "offsetDuration"
    )
    public open val offsetDuration: FHIRDuration? = null,
    @JsonName(
        name = "offsetRange"
    )
    public open val offsetRange: FHIRRange? = null,
    @JsonName(
        name = "relationship"
    )
    public open val relationship: FHIRActionRelationshipType,
    @JsonName(
        name = "modifierExtension"
    )
    modifierExtension: Array<FHIRExtension?>? = null,
    @JsonName(
        name = "extension"
    )
    fhirExtension: Array<FHIRExtension?>? = null,
    @JsonName(
        name = "id"
    )
    id: String? = null,
    @JsonName(
        name = "resourceType"
    )
    classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension,
    fhirExtension,
    id,
    classResourceType
)

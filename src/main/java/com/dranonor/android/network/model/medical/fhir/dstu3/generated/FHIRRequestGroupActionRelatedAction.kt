/*
 * Holds one related-action entry for Moshi to map to and from JSON. It stores four properties of
 * its own and forwards four more to FHIRBackboneElement. actionId and relationship are non-null
 * and have no defaults, so Moshi's generated adapter rejects JSON that lacks them.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * The last four parameters are not stored here; "resourceType" reaches the parent as
 * classResourceType.
 */
@JsonClass(generateAdapter = true)
public open class FHIRRequestGroupActionRelatedAction(
    @Json(
        name = "actionId"
    )
    public open val actionId: String,
    @Json(
        name = "offsetDuration"
    )
    public open val offsetDuration: FHIRDuration? = null,
    @Json(
        name = "offsetRange"
    )
    public open val offsetRange: FHIRRange? = null,
    @Json(
        name = "relationship"
    )
    public open val relationship: FHIRActionRelationshipType,
    @Json(
        name = "modifierExtension"
    )
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(
        name = "extension"
    )
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(
        name = "id"
    )
    id: String? = null,
    @Json(
        name = "resourceType"
    )
    classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension,
    fhirExtension,
    id,
    classResourceType
)

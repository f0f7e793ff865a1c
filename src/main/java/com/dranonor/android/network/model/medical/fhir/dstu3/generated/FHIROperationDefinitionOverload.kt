package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defines an appropriate combination of parameters to use when invoking this operation, to help code generators when
 * generating overloaded parameter sets for this operation.
 */
@JsonClass(generateAdapter = true)
open class FHIROperationDefinitionOverload(
    /**
     * Comments to go on overload.
     */
    @Json(name = "comment") open val comment: String? = null,
    /**
     * Name of parameter to include in overload.
     */
    @Json(name = "parameterName") open val parameterName: Array<String>? = null,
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

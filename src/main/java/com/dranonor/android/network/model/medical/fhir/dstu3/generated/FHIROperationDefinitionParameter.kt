package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The parameters for the operation/query.
 */
@JsonClass(generateAdapter = true)
open class FHIROperationDefinitionParameter(
    /**
     * Binds to a value set if this parameter is coded (code, Coding, CodeableConcept).
     */
    @Json(name = "binding") open val binding: FHIROperationDefinitionParameterBinding? = null,
    /**
     * Describes the meaning or use of this parameter.
     */
    @Json(name = "documentation") open val documentation: String? = null,
    /**
     * The maximum number of times this element is permitted to appear in the request or response.
     */
    @Json(name = "max") open val max: String,
    /**
     * The minimum number of times this parameter SHALL appear in the request or response.
     */
    @Json(name = "min") open val min: Int,
    /**
     * The name of used to identify the parameter.
     */
    @Json(name = "name") open val name: String,
    /**
     * The parts of a Tuple Parameter.
     */
    @Json(name = "part") open val part: Array<FHIROperationDefinitionParameter>? = null,
    /**
     * A profile the specifies the rules that this parameter must conform to.
     */
    @Json(name = "profile") open val profile: FHIRCBReference? = null,
    /**
     * How the parameter is understood as a search parameter. This is only used if the parameter type is string.
     */
    @Json(name = "searchType") open val searchType: FHIRSearchParamType? = null,
    /**
     * The type for this parameter.
     */
    @Json(name = "type") open val type: String? = null,
    /**
     * Whether this is an input or an output parameter.
     */
    @Json(name = "use") open val use: FHIROperationParameterUse,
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

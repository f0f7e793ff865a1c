package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Binds to a value set if this parameter is coded (code, Coding, CodeableConcept).
 */
@JsonClass(generateAdapter = true)
open class FHIROperationDefinitionParameterBinding(
    /**
     * Indicates the degree of conformance expectations associated with this binding - that is, the degree to which
     * the provided value set must be adhered to.
     */
    @Json(name = "strength") open val strength: FHIRBindingStrength,
    /**
     * Points to the value set or external definition (e.g. implicit value set) that identifies the set of codes to
     * be used.
     */
    @Json(name = "valueSetReference") open val valueSetReference: FHIRCBReference? = null,
    /**
     * Points to the value set or external definition (e.g. implicit value set) that identifies the set of codes to
     * be used.
     */
    @Json(name = "valueSetUri") open val valueSetUri: String? = null,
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

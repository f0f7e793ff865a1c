/*
 * Holds one condition attached to a request group action, which
 * FHIRRequestGroupActionConditionJsonAdapter reads and writes.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * kind is the only parameter without a default, so code must always supply it, and it is the one
 * property whose absence makes the adapter throw. The JSON key description is stored as
 * fhirDescription.
 */
@JsonClass(generateAdapter = true)
open class FHIRRequestGroupActionCondition(
    @Json(name = "expression") open val expression: String? = null,
    @Json(name = "description") open val fhirDescription: String? = null,
    @Json(name = "kind") open val kind: FHIRActionConditionKind,
    @Json(name = "language") open val language: String? = null,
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

/*
 * Models a code system filter: a required code, operator array and value, an optional description,
 * and base element fields forwarded to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because code, operator and value have no defaults, the generated Moshi adapter fails on a
 * payload that omits any of them.
 */
@JsonClass(generateAdapter = true)
public open class FHIRCodeSystemFilter(
    @Json(name = "code")
    public val code: String,
    @Json(name = "description")
    public val fhirDescription: String? = null,
    @Json(name = "operator")
    public val fhirOperator: Array<FHIRFilterOperator>,
    @Json(name = "value")
    public val value: String,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)

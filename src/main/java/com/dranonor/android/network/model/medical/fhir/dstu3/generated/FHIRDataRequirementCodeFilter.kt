/*
 * Describes one code filter of a data requirement. It holds the required path it applies to and
 * optional codes, codeable concepts and codings. It also holds a value set, given as a reference
 * or as a string. Extension, id and resourceType are passed up to FHIRElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * FHIRDataRequirementCodeFilterJsonAdapter requires path and has no resourceType key, so objects
 * it reads keep classResourceType at its default of null.
 */
@JsonClass(generateAdapter = true)
open class FHIRDataRequirementCodeFilter(
    @Json(name = "path")
    val path: String,
    @Json(name = "valueCode")
    val valueCode: Array<String>? = null,
    @Json(name = "valueCodeableConcept")
    val valueCodeableConcept: Array<FHIRCodeableConcept>? = null,
    @Json(name = "valueCoding")
    val valueCoding: Array<FHIRCoding>? = null,
    @Json(name = "valueSetReference")
    val valueSetReference: FHIRCBReference? = null,
    @Json(name = "valueSetString")
    val valueSetString: String? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null,
) : FHIRElement(
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType,
)

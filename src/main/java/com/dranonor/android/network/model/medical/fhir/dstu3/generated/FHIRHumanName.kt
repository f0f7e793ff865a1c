package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Human Name
 * A human's name with the ability to identify parts and usage.
 */
@JsonClass(generateAdapter = true)
open class FHIRHumanName(
    // Family name (often called 'Surname')
    @Json(name = "family") val family: String? = null,
    // Given names (not always 'first'). Includes middle names
    @Json(name = "given") val given: Array<String>? = null,
    // Time period when name was/is in use
    @Json(name = "period") val period: FHIRPeriod? = null,
    // Parts that come before the name
    @Json(name = "prefix") val prefix: Array<String>? = null,
    // Parts that come after the name
    @Json(name = "suffix") val suffix: Array<String>? = null,
    // Text representation of the full name
    @Json(name = "text") val text: String? = null,
    // Identifies the purpose for this name
    @Json(name = "use") val use: FHIRNameUse? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = "HumanName"
) : FHIRElement(
    fhirExtension,
    id,
    classResourceType
)

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Geographic coordinates of a location, with an optional altitude.
 */
@JsonClass(generateAdapter = true)
open class FHIRLocationPosition(

    @Json(name = "altitude")
    val altitude: kotlin.Float? = null,

    @Json(name = "latitude")
    val latitude: kotlin.Float,

    @Json(name = "longitude")
    val longitude: kotlin.Float,

    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @Json(name = "id")
    id: String? = null ,

    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension = modifierExtension, fhirExtension = fhirExtension, id = id, classResourceType = classResourceType)

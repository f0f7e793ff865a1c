package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Named instance provided when invoking the map.
 * 
 * @property documentation Documentation for this instance of data
 * @property mode source | target
 * @property name Name for this instance of data
 * @property type Type for this instance of data
 */
@JsonClass(generateAdapter = true)
open class FHIRStructureMapGroupInput(
    @Json(name = "documentation")
    open val documentation: String? = null,
    @Json(name = "mode")
    open val mode: FHIRStructureMapInputMode,
    @Json(name = "name")
    open val name: String,
    @Json(name = "type")
    open val type: String? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Named sections for reader convenience.
 * 
 * @property documentation Additional description/explanation for group
 * @property extendsRef Another group that this group adds rules to
 * @property input Named instance provided when invoking the map
 * @property name Human-readable label
 * @property rule Transform Rule from source to target
 * @property typeMode none | types | type-and-types
 */
@JsonClass(generateAdapter = true)
open class FHIRStructureMapGroup(
    @Json(name = "documentation")
    open val documentation: String? = null,
    @Json(name = "extends")
    open val extendsRef: String? = null,
    @Json(name = "input")
    open val input: Array<FHIRStructureMapGroupInput>,
    @Json(name = "name")
    open val name: String,
    @Json(name = "rule")
    open val rule: Array<FHIRStructureMapGroupRule>,
    @Json(name = "typeMode")
    open val typeMode: FHIRStructureMapGroupTypeMode,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

/*
 * Describes the JSON shape of one graph-definition link, and Moshi generates its adapter from the
 * annotated constructor. The last four parameters go to FHIRBackboneElement rather than being
 * stored as properties here.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * path and target have no default and are non-null, so the generated adapter treats them as
 * required. Every other parameter falls back to its default when its key is absent.
 */
@JsonClass(generateAdapter = true)
open class FHIRGraphDefinitionLink(
    @Json(name = "description")
    val fhirDescription: String? = null,
    @Json(name = "max")
    val max: String? = null,
    @Json(name = "min")
    val min: Int? = null,
    @Json(name = "path")
    val path: String,
    @Json(name = "sliceName")
    val sliceName: String? = null,
    @Json(name = "target")
    val target: Array<FHIRGraphDefinitionLinkTarget>,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

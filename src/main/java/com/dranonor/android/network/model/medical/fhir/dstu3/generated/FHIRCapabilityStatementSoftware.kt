/*
 * Declares the software element of a capability statement: a required name, an optional release
 * date and version, and the extension, id and resource-type values it passes up to
 * FHIRBackboneElement. Because of @JsonClass(generateAdapter = true), Moshi's code generator pairs
 * this class with FHIRCapabilityStatementSoftwareJsonAdapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter except name defaults to null, so JSON may omit any of them.
 */
@JsonClass(generateAdapter = true)
open class FHIRCapabilityStatementSoftware(
  /**
   * Name software is known by.
   */
  @Json(name = "name")
  open val name: kotlin.String,
  /**
   * Date this version was released.
   */
  @Json(name = "releaseDate")
  open val releaseDate: FHIRCBDateTime? = null,
  /**
   * Version covered by this statement.
   */
  @Json(name = "version")
  open val version: kotlin.String? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: kotlin.String? = null,
  @Json(name = "resourceType")
  classResourceType: kotlin.String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)

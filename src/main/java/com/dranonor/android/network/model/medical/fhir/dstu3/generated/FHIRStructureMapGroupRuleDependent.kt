/*
 * Holds a dependent entry made of a name and an array of variable strings, and it forwards the
 * shared element fields to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only name and variable lack defaults. The four inherited parameters default to null, and the
 * generated adapter applies those defaults through its mask bits.
 */
@JsonClass(generateAdapter = true)
open class FHIRStructureMapGroupRuleDependent(
  @Json(name = "name")
  open val name: String,
  @Json(name = "variable")
  open val variable: Array<String>,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension = modifierExtension, fhirExtension = fhirExtension, id =
    id, classResourceType = classResourceType)

/*
 * Models a structure-map rule that can hold child rules of the same type, along with sources,
 * targets and dependents, and it passes the shared element fields up to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * name and source have no default value, so the generated adapter must find both keys. The other
 * arrays and strings default to null, and the nested rule array can go as deep as the JSON does.
 */
@JsonClass(generateAdapter = true)
open class FHIRStructureMapGroupRule(
  @Json(name = "dependent")
  open val dependent: Array<FHIRStructureMapGroupRuleDependent>? = null,
  @Json(name = "documentation")
  open val documentation: String? = null,
  @Json(name = "name")
  open val name: String,
  @Json(name = "rule")
  open val rule: Array<FHIRStructureMapGroupRule>? = null,
  @Json(name = "source")
  open val source: Array<FHIRStructureMapGroupRuleSource>,
  @Json(name = "target")
  open val target: Array<FHIRStructureMapGroupRuleTarget>? = null,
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

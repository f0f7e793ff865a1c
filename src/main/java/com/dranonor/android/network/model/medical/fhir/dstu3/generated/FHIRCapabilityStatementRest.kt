package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A definition of the restful capabilities of the solution, if any.
 */
@JsonClass(generateAdapter = true)
open class FHIRCapabilityStatementRest(
  @Json(name = "compartment")
  val compartment: Array<String>? = null,
  @Json(name = "documentation")
  val documentation: String? = null,
  @Json(name = "interaction")
  val interaction: Array<FHIRCapabilityStatementRestInteraction>? = null,
  @Json(name = "mode")
  val mode: FHIRRestfulCapabilityMode,
  @Json(name = "operation")
  val operation: Array<FHIRCapabilityStatementRestOperation>? = null,
  @Json(name = "resource")
  val resource: Array<FHIRCapabilityStatementRestResource>? = null,
  @Json(name = "searchParam")
  val searchParam: Array<FHIRCapabilityStatementRestResourceSearchParam>? = null,
  @Json(name = "security")
  val security: FHIRCapabilityStatementRestSecurity? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

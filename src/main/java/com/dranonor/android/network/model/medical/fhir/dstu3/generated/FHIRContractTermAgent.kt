/*
 * Models an agent of a contract term: a required actor reference with optional roles, and the
 * shared element values forwarded to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * actor has no default, so its JSON adapter fails when the key is absent or null; the other five
 * parameters default to null.
 */
@JsonClass(generateAdapter = true)
open class FHIRContractTermAgent(
  @Json(name = "actor")
  val actor: FHIRCBReference,
  @Json(name = "role")
  val role: Array<FHIRCodeableConcept>? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

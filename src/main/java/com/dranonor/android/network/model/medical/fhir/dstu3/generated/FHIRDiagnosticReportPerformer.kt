/*
 * Models one performer entry of a diagnostic report. actor is required and has no default, and
 * role is an optional coded concept. The extension, id and resourceType values are passed to the
 * FHIRBackboneElement constructor. generateAdapter requests a Moshi-generated adapter, which the
 * report adapter reaches through its performer array adapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
public open class FHIRDiagnosticReportPerformer(
  @Json(name = "actor")
  public val actor: FHIRCBReference,
  @Json(name = "role")
  public val role: FHIRCodeableConcept? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(
  modifierExtension = modifierExtension,
  fhirExtension = fhirExtension,
  id = id,
  classResourceType = classResourceType
)

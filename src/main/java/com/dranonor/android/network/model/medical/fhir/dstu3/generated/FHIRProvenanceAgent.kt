/*
 * Models one agent entry of a provenance record: six optional properties of its own, with the last
 * four parameters passed on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * classResourceType defaults to null, and FHIRProvenanceAgentJsonAdapter neither reads nor writes
 * a resourceType key, so decoded agents keep that null.
 */
@JsonClass(generateAdapter = true)
public open class FHIRProvenanceAgent(
  @Json(name = "onBehalfOfReference")
  public val onBehalfOfReference: FHIRCBReference? = null,
  @Json(name = "onBehalfOfUri")
  public val onBehalfOfUri: String? = null,
  @Json(name = "relatedAgentType")
  public val relatedAgentType: FHIRCodeableConcept? = null,
  @Json(name = "role")
  public val role: Array<FHIRCodeableConcept>? = null,
  @Json(name = "whoReference")
  public val whoReference: FHIRCBReference? = null,
  @Json(name = "whoUri")
  public val whoUri: String? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(
  modifierExtension = modifierExtension,
  fhirExtension = fhirExtension,
  id = id,
  classResourceType = classResourceType,
)

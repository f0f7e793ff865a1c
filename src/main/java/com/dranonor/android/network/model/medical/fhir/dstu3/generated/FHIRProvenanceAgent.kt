package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference

import jsonannotations.JsonModel
import jsonannotations.JsonName

/**
 * Every parameter has a default, so an agent can be built with no arguments. Unlike
 * FHIRProvenance, resourceType defaults to null. Parameters without val are forwarded to
 * FHIRBackboneElement.
 */
@JsonModel(generateAdapter = true)
public open class FHIRProvenanceAgent(
  @JsonName(name = "onBehalfOfReference")
  public val onBehalfOfReference: FHIRCBReference? = null,
  @JsonName(name = "onBehalfOfUri")
  public val onBehalfOfUri: String? = null,
  @JsonName(name = "relatedAgentType")
  public val relatedAgentType: FHIRCodeableConcept? = null,
  @JsonName(name = "role")
  public val role: Array<FHIRCodeableConcept>? = null,
  @JsonName(name = "whoReference")
  public val whoReference: FHIRCBReference? = null,
  @JsonName(name = "whoUri")
  public val whoUri: String? = null,
  @JsonName(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @JsonName(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @JsonName(name = "id")
  id: String? = null,
  @JsonName(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(
  modifierExtension = modifierExtension,
  fhirExtension = fhirExtension,
  id = id,
  classResourceType = classResourceType,
)

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference

import jsonannotations.JsonModel
import jsonannotations.JsonName

import fhirtypes.FHIRCBInstant
import fhirtypes.FHIRCBResource

/**
 * agent, recorded and target have no defaults, so callers must always supply them; every other
 * parameter may be omitted. Parameters without val are forwarded to FHIRDomainResource.
 * resourceType defaults to "Provenance" unless another value, including null, is passed.
 */
@JsonModel(generateAdapter = true)
public open class FHIRProvenance(
  @JsonName(name = "activity")
  public val activity: FHIRCoding? = null,
  @JsonName(name = "agent")
  public val agent: Array<FHIRProvenanceAgent>,
  @JsonName(name = "entity")
  public val entity: Array<FHIRProvenanceEntity>? = null,
  @JsonName(name = "location")
  public val location: FHIRCBReference? = null,
  @JsonName(name = "period")
  public val period: FHIRPeriod? = null,
  @JsonName(name = "policy")
  public val policy: Array<String>? = null,
  @JsonName(name = "reason")
  public val reason: Array<FHIRCoding>? = null,
  @JsonName(name = "recorded")
  public val recorded: FHIRCBInstant,
  @JsonName(name = "signature")
  public val signature: Array<FHIRSignature>? = null,
  @JsonName(name = "target")
  public val target: Array<FHIRCBReference>,
  @JsonName(name = "contained")
  contained: Array<FHIRCBResource>? = null,
  @JsonName(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @JsonName(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @JsonName(name = "text")
  text: FHIRNarrative? = null,
  @JsonName(name = "id")
  id: String? = null,
  @JsonName(name = "implicitRules")
  implicitRules: String? = null,
  @JsonName(name = "language")
  language: String? = null,
  @JsonName(name = "meta")
  meta: FHIRMeta? = null,
  @JsonName(name = "resourceType")
  classResourceType: String? = "Provenance",
) : FHIRDomainResource(
  contained = contained,
  fhirExtension = fhirExtension,
  modifierExtension = modifierExtension,
  text = text,
  id = id,
  implicitRules = implicitRules,
  language = language,
  meta = meta,
  classResourceType = classResourceType,
)

/*
 * Models a Provenance resource, built by Moshi's generated adapter from the JSON keys named in the
 * Json annotations. Its own fields become properties of this class. The parameters from contained
 * to classResourceType are only forwarded to FHIRDomainResource.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * agent, recorded and target are non-null and have no default, so every instance must be given
 * them, while any other parameter may be omitted. Repeating fields are arrays. classResourceType
 * defaults to "Provenance" unless another value, null included, is passed.
 */
@JsonClass(generateAdapter = true)
public open class FHIRProvenance(
  @Json(name = "activity")
  public val activity: FHIRCoding? = null,
  @Json(name = "agent")
  public val agent: Array<FHIRProvenanceAgent>,
  @Json(name = "entity")
  public val entity: Array<FHIRProvenanceEntity>? = null,
  @Json(name = "location")
  public val location: FHIRCBReference? = null,
  @Json(name = "period")
  public val period: FHIRPeriod? = null,
  @Json(name = "policy")
  public val policy: Array<String>? = null,
  @Json(name = "reason")
  public val reason: Array<FHIRCoding>? = null,
  @Json(name = "recorded")
  public val recorded: FHIRCBInstant,
  @Json(name = "signature")
  public val signature: Array<FHIRSignature>? = null,
  @Json(name = "target")
  public val target: Array<FHIRCBReference>,
  @Json(name = "contained")
  contained: Array<FHIRCBResource>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "text")
  text: FHIRNarrative? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "implicitRules")
  implicitRules: String? = null,
  @Json(name = "language")
  language: String? = null,
  @Json(name = "meta")
  meta: FHIRMeta? = null,
  @Json(name = "resourceType")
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

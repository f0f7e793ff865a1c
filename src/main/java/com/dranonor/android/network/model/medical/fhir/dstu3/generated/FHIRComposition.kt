package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * FHIR DSTU3 Composition resource; [classResourceType] defaults to "Composition".
 */
@JsonClass(generateAdapter = true)
public open class FHIRComposition(
  @Json(name = "attester")
  public val attester: Array<FHIRCompositionAttester>? = null,
  @Json(name = "author")
  public val author: Array<FHIRCBReference>,
  @Json(name = "class")
  public val classProperty: FHIRCodeableConcept? = null,
  @Json(name = "confidentiality")
  public val confidentiality: String? = null,
  @Json(name = "custodian")
  public val custodian: FHIRCBReference? = null,
  @Json(name = "date")
  public val date: FHIRCBDateTime,
  @Json(name = "encounter")
  public val encounter: FHIRCBReference? = null,
  @Json(name = "event")
  public val event: Array<FHIRCompositionEvent>? = null,
  @Json(name = "identifier")
  public val identifier: FHIRIdentifier? = null,
  @Json(name = "relatesTo")
  public val relatesTo: Array<FHIRCompositionRelatesTo>? = null,
  @Json(name = "section")
  public val section: Array<FHIRCompositionSection>? = null,
  @Json(name = "status")
  public val status: FHIRCompositionStatus,
  @Json(name = "subject")
  public val subject: FHIRCBReference,
  @Json(name = "title")
  public val title: String,
  @Json(name = "type")
  public val type: FHIRCodeableConcept,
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
  classResourceType: String? = "Composition"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules,
    language, meta, classResourceType)

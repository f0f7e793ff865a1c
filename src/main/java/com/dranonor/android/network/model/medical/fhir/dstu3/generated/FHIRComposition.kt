package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import mk.b_2
import mk.c_2
import nb.FHIRCBDateTime
import nb.FHIRCBResource

/**
 * FHIR DSTU3 Composition resource; [classResourceType] defaults to "Composition".
 */
@c_2(generateAdapter = true)
public open class FHIRComposition(
  @b_2(name = "attester")
  public val attester: Array<FHIRCompositionAttester>? = null,
  @b_2(name = "author")
  public val author: Array<FHIRCBReference>,
  @b_2(name = "class")
  public val classProperty: FHIRCodeableConcept? = null,
  @b_2(name = "confidentiality")
  public val confidentiality: String? = null,
  @b_2(name = "custodian")
  public val custodian: FHIRCBReference? = null,
  @b_2(name = "date")
  public val date: FHIRCBDateTime,
  @b_2(name = "encounter")
  public val encounter: FHIRCBReference? = null,
  @b_2(name = "event")
  public val event: Array<FHIRCompositionEvent>? = null,
  @b_2(name = "identifier")
  public val identifier: FHIRIdentifier? = null,
  @b_2(name = "relatesTo")
  public val relatesTo: Array<FHIRCompositionRelatesTo>? = null,
  @b_2(name = "section")
  public val section: Array<FHIRCompositionSection>? = null,
  @b_2(name = "status")
  public val status: FHIRCompositionStatus,
  @b_2(name = "subject")
  public val subject: FHIRCBReference,
  @b_2(name = "title")
  public val title: String,
  @b_2(name = "type")
  public val type: FHIRCodeableConcept,
  @b_2(name = "contained")
  contained: Array<FHIRCBResource>? = null,
  @b_2(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @b_2(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @b_2(name = "text")
  text: FHIRNarrative? = null,
  @b_2(name = "id")
  id: String? = null,
  @b_2(name = "implicitRules")
  implicitRules: String? = null,
  @b_2(name = "language")
  language: String? = null,
  @b_2(name = "meta")
  meta: FHIRMeta? = null,
  @b_2(name = "resourceType")
  classResourceType: String? = "Composition"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules,
    language, meta, classResourceType)

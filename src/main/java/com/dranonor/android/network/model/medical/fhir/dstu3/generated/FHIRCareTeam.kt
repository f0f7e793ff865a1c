package com.dranonor.android.network.model.medical.fhir.dstu3.generated

/**
 * A CareTeam resource. Every property is nullable and defaults to null, so a JSON object with any
 * subset of keys can be read. The last nine parameters aren't properties here; they pass straight
 * to FHIRDomainResource. resourceType alone defaults to "CareTeam" rather than null, so a payload
 * that omits it still gets a type tag.
 */
@json.JsonClass(generateAdapter=true)
public open class FHIRCareTeam(

  @json.Json(name = "category")
  val category: Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept>? = null,

  @json.Json(name = "context")
  val context: com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference? = null,

  @json.Json(name = "identifier")
  val identifier: Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIdentifier>? = null,

  @json.Json(name = "managingOrganization")
  val managingOrganization: Array<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference>? = null,

  @json.Json(name = "name")
  val name: kotlin.String? = null,

  @json.Json(name = "note")
  val note: Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAnnotation>? = null,

  @json.Json(name = "participant")
  val participant: Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCareTeamParticipant>? = null,

  @json.Json(name = "period")
  val period: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPeriod? = null,

  @json.Json(name = "reasonCode")
  val reasonCode: Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept>? = null,

  @json.Json(name = "reasonReference")
  val reasonReference: Array<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference>? = null,

  @json.Json(name = "status")
  val status: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCareTeamStatus? = null,

  @json.Json(name = "subject")
  val subject: com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference? = null,

  @json.Json(name = "contained")
  contained: Array<fhir.FHIRCBResource>? = null,

  @json.Json(name = "extension")
  fhirExtension: Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension>? = null,

  @json.Json(name = "modifierExtension")
  modifierExtension: Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension>? = null,

  @json.Json(name = "text")
  text: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRNarrative? = null,

  @json.Json(name = "id")
  id: kotlin.String? = null,

  @json.Json(name = "implicitRules")
  implicitRules: kotlin.String? = null,

  @json.Json(name = "language")
  language: kotlin.String? = null,

  @json.Json(name = "meta")
  meta: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMeta? = null,

  @json.Json(name = "resourceType")
  classResourceType: kotlin.String? = "CareTeam"
) : com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDomainResource(contained,
    fhirExtension, modifierExtension, text, id, implicitRules, language, meta,
    classResourceType)

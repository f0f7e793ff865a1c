/*
 * Models a care team resource as a Moshi-serialisable object. Twelve care-team properties are
 * declared here as read-only vals. The nine shared resource fields (contained, extension,
 * modifierExtension, text, id, implicitRules, language, meta and resourceType) are plain
 * constructor parameters passed straight to the FHIRDomainResource superclass. Every parameter is
 * nullable and defaults to null, except classResourceType, which defaults to "CareTeam". The
 * JsonClass annotation makes Moshi use the generated FHIRCareTeamJsonAdapter, which reads and
 * writes these parameters by their Json names and depends on this exact parameter order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

/**
 * Parameter order matters. The adapter's option index, its mask bit and its reflective constructor
 * signature all follow this order, so inserting or reordering a parameter means changing all
 * three. A JSON object with no resourceType key gets "CareTeam" from the default, while an
 * explicit "resourceType": null yields null.
 */
@com.squareup.moshi.JsonClass(generateAdapter=true)
public open class FHIRCareTeam(

  @com.squareup.moshi.Json(name = "category")
  val category: Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept>? = null,

  @com.squareup.moshi.Json(name = "context")
  val context: com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference? = null,

  @com.squareup.moshi.Json(name = "identifier")
  val identifier: Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIdentifier>? = null,

  @com.squareup.moshi.Json(name = "managingOrganization")
  val managingOrganization: Array<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference>? = null,

  @com.squareup.moshi.Json(name = "name")
  val name: kotlin.String? = null,

  @com.squareup.moshi.Json(name = "note")
  val note: Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAnnotation>? = null,

  @com.squareup.moshi.Json(name = "participant")
  val participant: Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCareTeamParticipant>? = null,

  @com.squareup.moshi.Json(name = "period")
  val period: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPeriod? = null,

  @com.squareup.moshi.Json(name = "reasonCode")
  val reasonCode: Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept>? = null,

  @com.squareup.moshi.Json(name = "reasonReference")
  val reasonReference: Array<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference>? = null,

  @com.squareup.moshi.Json(name = "status")
  val status: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCareTeamStatus? = null,

  @com.squareup.moshi.Json(name = "subject")
  val subject: com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference? = null,

  @com.squareup.moshi.Json(name = "contained")
  contained: Array<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource>? = null,

  @com.squareup.moshi.Json(name = "extension")
  fhirExtension: Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension>? = null,

  @com.squareup.moshi.Json(name = "modifierExtension")
  modifierExtension: Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension>? = null,

  @com.squareup.moshi.Json(name = "text")
  text: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRNarrative? = null,

  @com.squareup.moshi.Json(name = "id")
  id: kotlin.String? = null,

  @com.squareup.moshi.Json(name = "implicitRules")
  implicitRules: kotlin.String? = null,

  @com.squareup.moshi.Json(name = "language")
  language: kotlin.String? = null,

  @com.squareup.moshi.Json(name = "meta")
  meta: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMeta? = null,

  @com.squareup.moshi.Json(name = "resourceType")
  classResourceType: kotlin.String? = "CareTeam"
) : com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDomainResource(contained,
    fhirExtension, modifierExtension, text, id, implicitRules, language, meta,
    classResourceType)

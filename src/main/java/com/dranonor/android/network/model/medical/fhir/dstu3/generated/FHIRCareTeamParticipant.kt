/*
 * Models one member of a care team. It declares four read-only participant properties of its own
 * and passes modifierExtension, extension, id and resourceType to the FHIRBackboneElement
 * superclass, in that order. Unlike FHIRCareTeam, classResourceType defaults to null, so an absent
 * resourceType key stays null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

/**
 * Every parameter is nullable with a null default, so an empty JSON object yields an instance with
 * all fields null.
 */
@com.squareup.moshi.JsonClass(generateAdapter=true)
public open class FHIRCareTeamParticipant(

  @com.squareup.moshi.Json(name = "member")
  val member: com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference? = null,

  @com.squareup.moshi.Json(name = "onBehalfOf")
  val onBehalfOf: com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference? = null,

  @com.squareup.moshi.Json(name = "period")
  val period: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPeriod? = null,

  @com.squareup.moshi.Json(name = "role")
  val role: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept? =
      null,

  @com.squareup.moshi.Json(name = "modifierExtension")
  modifierExtension: Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension>?
      = null,

  @com.squareup.moshi.Json(name = "extension")
  fhirExtension: Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension>?
      = null,

  @com.squareup.moshi.Json(name = "id")
  id: kotlin.String? = null,

  @com.squareup.moshi.Json(name = "resourceType")
  classResourceType: kotlin.String? = null
) : com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBackboneElement(modifierExtension,
    fhirExtension, id, classResourceType)

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

/**
 * The participant backbone element. Unlike FHIRCareTeam, classResourceType defaults to null here.
 * The last four parameters pass to FHIRBackboneElement in the order modifierExtension, then
 * extension. That order differs from FHIRCareTeam's, so keep it when editing.
 */
@json.JsonClass(generateAdapter=true)
public open class FHIRCareTeamParticipant(

  @json.Json(name = "member")
  val member: com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference? = null,

  @json.Json(name = "onBehalfOf")
  val onBehalfOf: com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference? = null,

  @json.Json(name = "period")
  val period: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPeriod? = null,

  @json.Json(name = "role")
  val role: com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept? =
      null,

  @json.Json(name = "modifierExtension")
  modifierExtension: Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension>?
      = null,

  @json.Json(name = "extension")
  fhirExtension: Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension>?
      = null,

  @json.Json(name = "id")
  id: kotlin.String? = null,

  @json.Json(name = "resourceType")
  classResourceType: kotlin.String? = null
) : com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBackboneElement(modifierExtension,
    fhirExtension, id, classResourceType)

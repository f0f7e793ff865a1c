package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ADT for an appointment participant
 */
@JsonClass(generateAdapter = true)
public open class FHIRAppointmentParticipant(
  @Json(name = "actor")
  public val actor: FHIRCBReference? = null,
  @Json(name = "required")
  public val required: FHIRParticipantRequired? = null,
  @Json(name = "status")
  public val status: FHIRParticipationStatus,
  @Json(name = "type")
  public val type: Array<FHIRCodeableConcept>? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

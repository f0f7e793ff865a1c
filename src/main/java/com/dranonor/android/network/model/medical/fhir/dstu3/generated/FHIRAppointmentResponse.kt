package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A reply to an appointment request for a patient and/or practitioner(s), such as a
 * confirmation or rejection.
 */
@JsonClass(generateAdapter = true)
open class FHIRAppointmentResponse(
  /**
   * A Person, Location, HealthcareService, or Device that is participating in the appointment.
   */
  @Json(name = "actor")
  open val actor: FHIRCBReference? = null,
  /**
   * Appointment that this response is replying to.
   */
  @Json(name = "appointment")
  open val appointment: FHIRCBReference,
  /**
   * Additional comments about the appointment.
   */
  @Json(name = "comment")
  open val comment: String? = null,
  /**
   * Date/Time that the appointment is to conclude (the same as end in the appointment being
   * responded to).
   */
  @Json(name = "end")
  open val end: FHIRCBInstant? = null,
  /**
   * This records identifiers associated with this appointment response concern that are defined by
   * business processes and/ or used to refer to it when a direct URL reference to the resource
   * itself is not appropriate (e.g. in CDA documents, or in written / printed documentation).
   */
  @Json(name = "identifier")
  open val identifier: Array<FHIRIdentifier>? = null,
  /**
   * Participation status of the participant. When the status is declined or tentative, if the start/
   * end times are different to the appointment, then these times should be interpreted as a requested
   * time change. When the status is accepted, the times can either be the time of the appointment (as
   * a confirmation of the time) or can be empty.
   */
  @Json(name = "participantStatus")
  open val participantStatus: FHIRParticipationStatus,
  /**
   * Role of participant in the appointment.
   */
  @Json(name = "participantType")
  open val participantType: Array<FHIRCodeableConcept>? = null,
  /**
   * Date/Time that the appointment is to take place, or requested new start time.
   */
  @Json(name = "start")
  open val start: FHIRCBInstant? = null,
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
  classResourceType: String? = "AppointmentResponse"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules,
    language, meta, classResourceType)

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRMedia(
  /**
   * Procedure that caused this media to be created.
   */
  @Json(name = "basedOn")
  val basedOn: Array<FHIRCBReference>? = null,
  /**
   * Observed body site.
   */
  @Json(name = "bodySite")
  val bodySite: FHIRCodeableConcept? = null,
  /**
   * Media data.
   */
  @Json(name = "content")
  val content: FHIRAttachment,
  /**
   * Encounter / Episode associated with media.
   */
  @Json(name = "context")
  val context: FHIRCBReference? = null,
  @Json(name = "device")
  val device: FHIRCBReference? = null,
  @Json(name = "duration")
  val duration: Int? = null,
  /**
   * Observing Practitioner(s)/Device(s).
   */
  @Json(name = "operator")
  val fhirOperator: FHIRCBReference? = null,
  /**
   * Number of frames if > 1 (photo).
   */
  @Json(name = "frames")
  val frames: Int? = null,
  /**
   * Height of the image in pixels(photo/video).
   */
  @Json(name = "height")
  val height: Int? = null,
  /**
   * Identifier(s) for the image.
   */
  @Json(name = "identifier")
  val identifier: Array<FHIRIdentifier>? = null,
  /**
   * Comments made about the media.
   */
  @Json(name = "note")
  val note: Array<FHIRAnnotation>? = null,
  /**
   * When Media was collected.
   */
  @Json(name = "occurrenceDateTime")
  val occurrenceDateTime: FHIRCBDateTime? = null,
  /**
   * When Media was collected.
   */
  @Json(name = "occurrencePeriod")
  val occurrencePeriod: FHIRPeriod? = null,
  /**
   * Why was Media performed.
   */
  @Json(name = "reasonCode")
  val reasonCode: Array<FHIRCodeableConcept>? = null,
  /**
   * Who/What this Media is a record of.
   */
  @Json(name = "subject")
  val subject: FHIRCBReference? = null,
  /**
   * Media kind (imaging, audio, video).
   */
  @Json(name = "subtype")
  val subtype: FHIRCodeableConcept? = null,
  /**
   * Photos, video, sound recording.
   */
  @Json(name = "type")
  val type: FHIRDigitalMediaType,
  /**
   * A view of the image.
   */
  @Json(name = "view")
  val view: FHIRCodeableConcept? = null,
  /**
   * Width of the image in pixels (photo/video).
   */
  @Json(name = "width")
  val width: Int? = null,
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
  classResourceType: String? = "Media"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules,
    language, meta, classResourceType)

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * An action that is or was performed on or for a patient. This can be a physical intervention like
 * an operation, or less invasive like long term services, counseling, or hypnotherapy.
 */
@JsonClass(generateAdapter = true)
open class FHIRProcedure(
  /** A reference to a resource that contains details of the request for this procedure. */
  @Json(name = "basedOn")
  val basedOn: Array<FHIRCBReference>? = null,
  /** Detailed and structured anatomical location information. Multiple locations are allowed. */
  @Json(name = "bodySite")
  val bodySite: Array<FHIRCodeableConcept>? = null,
  /** A code that classifies the procedure for searching, sorting and display purposes (e.g.
      * "Surgical Procedure"). */
  @Json(name = "category")
  val category: FHIRCodeableConcept? = null,
  /** The specific procedure that is performed. Use text if the exact nature of the procedure cannot
      * be coded (e.g. "Laparoscopic Appendectomy"). */
  @Json(name = "code")
  val code: FHIRCodeableConcept? = null,
  /** Any complications that occurred during the procedure, or in the immediate post-performance
      * period. These are generally tracked separately from the notes, which typically will describe
      * the procedure itself rather than any 'post procedure' issues. */
  @Json(name = "complication")
  val complication: Array<FHIRCodeableConcept>? = null,
  /** Any complications that occurred during the procedure, or in the immediate post-performance
      * period. */
  @Json(name = "complicationDetail")
  val complicationDetail: Array<FHIRCBReference>? = null,
  /** The encounter during which the procedure was performed. */
  @Json(name = "context")
  val context: FHIRCBReference? = null,
  /** A reference to a resource that contains details of the Instantiates. */
  @Json(name = "definition")
  val definition: Array<FHIRCBReference>? = null,
  /** A device that is implanted, removed or otherwise manipulated (calibration, battery replacement,
      * fitting a prosthesis, attaching a wound-vac, etc.) as a focal portion of the Procedure. */
  @Json(name = "focalDevice")
  val focalDevice: Array<FHIRProcedureFocalDevice>? = null,
  /** If the procedure required specific follow up - e.g. removal of sutures. The follow up may be
      * represented as a simple note or could potentially be more complex in which case the CarePlan
      * resource can be used. */
  @Json(name = "followUp")
  val followUp: Array<FHIRCodeableConcept>? = null,
  /** This records identifiers associated with this procedure that are defined by business processes
      * and/ or used to refer to it when a direct URL reference to the resource itself is not
      * appropriate. */
  @Json(name = "identifier")
  val identifier: Array<FHIRIdentifier>? = null,
  /** The location where the procedure actually happened.  E.g. a newborn at home, a tracheostomy at
      * a restaurant. */
  @Json(name = "location")
  val location: FHIRCBReference? = null,
  /** Set this to true if the record is saying that the procedure was NOT performed. */
  @Json(name = "notDone")
  val notDone: Boolean? = null,
  /** A code indicating why the procedure was not performed. */
  @Json(name = "notDoneReason")
  val notDoneReason: FHIRCodeableConcept? = null,
  /** Any other notes and comments about the procedure. */
  @Json(name = "note")
  val note: Array<FHIRAnnotation>? = null,
  /** The outcome of the procedure - did it resolve the reasons for the procedure being performed? */
  @Json(name = "outcome")
  val outcome: FHIRCodeableConcept? = null,
  /** A larger event of which this particular procedure is a component or step. */
  @Json(name = "partOf")
  val partOf: Array<FHIRCBReference>? = null,
  @Json(name = "performedDateTime")
  val performedDateTime: FHIRCBDateTime? = null,
  /** Estimated or actual date, date-time, period, or age when the procedure was performed. Allows a
      * period to support complex procedures that span more than one date, and also allows for the
      * length of the procedure to be captured. */
  @Json(name = "performedPeriod")
  val performedPeriod: FHIRPeriod? = null,
  /** Limited to 'real' people rather than equipment. */
  @Json(name = "performer")
  val performer: Array<FHIRProcedurePerformer>? = null,
  /** The coded reason why the procedure was performed. This may be a coded entity of some type, or
      * may simply be present as text, as in the reason can be indicated by a code, a reference, or
      * text. The resource may be used to indicate a coded reason if both a reference and a coded
      * element are allowed. */
  @Json(name = "reasonCode")
  val reasonCode: Array<FHIRCodeableConcept>? = null,
  /** The justification that the procedure was performed. */
  @Json(name = "reasonReference")
  val reasonReference: Array<FHIRCBReference>? = null,
  /** This could be a histology result, pathology report, surgical report, etc. */
  @Json(name = "report")
  val report: Array<FHIRCBReference>? = null,
  /** A code specifying the state of the procedure. Generally, this will be the in-progress or
      * completed state. */
  @Json(name = "status")
  val status: FHIREventStatus,
  /** The patient on whom the procedure was performed. */
  @Json(name = "subject")
  val subject: FHIRCBReference,
  /** Identifies coded items that were used as part of the procedure. */
  @Json(name = "usedCode")
  val usedCode: Array<FHIRCodeableConcept>? = null,
  /** Identifies medications, devices and any other substance used as part of the procedure. */
  @Json(name = "usedReference")
  val usedReference: Array<FHIRCBReference>? = null,
  @Json(name = "contained")
  contained: Array<FHIRCBResource>? = null,
  /** May be used to represent additional information that is not part of the basic definition of
      * the resource. In order to make the use of extensions safe and manageable, there is a strict
      * set of governance  applied to the definition and use of extensions. Though any implementer
      * is allowed to define an extension, there is a set of requirements that SHALL be met as part
      * of the definition of the extension. */
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  /** May be used to represent additional information that is not part of the basic definition of
      * the resource and that modifies the understanding of the element in which it is contained
      * and/or the understanding of the containing element's descendants. Usually modifier elements
      * provide negation or qualification. In order to make the use of extensions safe and
      * manageable, there is a strict set of governance applied to the definition and use of
      * extensions. Though any implementer is allowed to define an extension, there is a set of
      * requirements that SHALL be met as part of the definition of the extension. Applications
      * processing a resource are required to check for modifier extensions.  Modifier extensions
      * SHALL NOT change the meaning of any elements on Resource or DomainResource (including
      * cannot change the meaning of modifierExtension itself). */
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  /** A human-readable narrative that contains a summary of the resource, and may be used to
      * represent the content of the resource to a human. The narrative need not encode all the
      * structured data, but is required to contain sufficient detail to make it “clinically safe”
      * for a human to just read the narrative. Resource definitions may define what content should
      * be represented in the narrative to ensure clinical safety. */
  @Json(name = "text")
  text: FHIRNarrative? = null,
  /** The logical id of the resource, as used in the URL for the resource. Once assigned, this value
      * never changes. */
  @Json(name = "id")
  id: String? = null,
  @Json(name = "implicitRules")
  implicitRules: String? = null,
  @Json(name = "language")
  language: String? = null,
  @Json(name = "meta")
  meta: FHIRMeta? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "Procedure"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta,
    classResourceType)

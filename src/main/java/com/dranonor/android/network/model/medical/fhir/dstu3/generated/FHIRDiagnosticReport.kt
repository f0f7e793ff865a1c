package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/** The findings and interpretation of diagnostic  tests performed on patients, groups of patients, products, substances, devices, and locations, and/or specimens derived from these. The report includes    clinical context such as requesting and provider information, and some mix   of atomic results, images, textual and coded interpretations, and formatted representation of diagnostic reports. The report also includes non-clinical    context such as batch analysis and stability reporting of products and substances.      */
@JsonClass(generateAdapter = true)
open class FHIRDiagnosticReport(
  /** Details concerning a test or procedure requested. */
  @Json(name = "basedOn") open val basedOn: Array<FHIRCBReference>? = null,
  /** A code that classifies the clinical discipline, department or diagnostic service that created the report (e.g. cardiology, biochemistry, hematology, MRI). This is used for searching, sorting and display purposes.        */
  @Json(name = "category") open val category: FHIRCodeableConcept? = null,
  /** A code or name that describes this diagnostic report. */
  @Json(name = "code") open val code: FHIRCodeableConcept,
  @Json(name = "codedDiagnosis") open val codedDiagnosis: Array<FHIRCodeableConcept>? = null,
  /** Concise and clinically contextualized narrative interpretation of the diagnostic report. */
  @Json(name = "conclusion") open val conclusion: String? = null,
  /** The health care event (e.g. a patient and healthcare provider interaction) which this DiagnosticReport is about. */
  @Json(name = "context") open val context: FHIRCBReference? = null,
  @Json(name = "effectiveDateTime") open val effectiveDateTime: FHIRCBDateTime? = null,
  @Json(name = "effectivePeriod") open val effectivePeriod: FHIRPeriod? = null,
  /** Identifiers assigned to this report by the performer or other systems. */
  @Json(name = "identifier") open val identifier: Array<FHIRIdentifier>? = null,
  /** Key images or data associated with this report. The images or data are generally created during the  diagnostic process, and may be directly of the patient, or of treated specimens (i.e. slides of interest).              */
  @Json(name = "image") open val image: Array<FHIRDiagnosticReportImage>? = null,
  /** One or more links to full details of any imaging performed during the diagnostic investigation. Typically, this is imaging performed by DICOM enabled modalities, but this is not required. A fully enabled PACS viewer can use this information to provide views of the source images.        */
  @Json(name = "imagingStudy") open val imagingStudy: Array<FHIRCBReference>? = null,
  /** The date and time that this version of the report was released from the source diagnostic service. */
  @Json(name = "issued") open val issued: FHIRCBInstant? = null,
  @Json(name = "performer") open val performer: Array<FHIRDiagnosticReportPerformer>? = null,
  /** Rich text representation of the entire result as issued by the diagnostic service. Multiple formats are allowed but they SHALL be semantically equivalent.          */
  @Json(name = "presentedForm") open val presentedForm: Array<FHIRAttachment>? = null,
  @Json(name = "result") open val result: Array<FHIRCBReference>? = null,
  /** Details about the specimens on which this diagnostic report is based. */
  @Json(name = "specimen") open val specimen: Array<FHIRCBReference>? = null,
  /** The status of the diagnostic report as a whole. */
  @Json(name = "status") open val status: FHIRDiagnosticReportStatus,
  /** The subject of the report. Usually, but not always, this is a patient. However, diagnostic services also perform analyses on specimens collected from a variety of other sources.        */
  @Json(name = "subject") open val subject: FHIRCBReference? = null,
  @Json(name = "contained") _contained: Array<FHIRCBResource>? = null,
  @Json(name = "extension") _fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "modifierExtension") _modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "text") _text: FHIRNarrative? = null,
  @Json(name = "id") _id: String? = null,
  @Json(name = "implicitRules") _implicitRules: String? = null,
  @Json(name = "language") _language: String? = null,
  @Json(name = "meta") _meta: FHIRMeta? = null,
  @Json(name = "resourceType") _classResourceType: String? = "DiagnosticReport",
) : FHIRDomainResource(_contained, _fhirExtension, _modifierExtension, _text, _id, _implicitRules, _language, _meta, _classResourceType)

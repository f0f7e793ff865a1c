/*
 * Models a FHIR medication statement resource for Moshi. Most fields are nullable and default to
 * null, so they may be omitted, but status, subject and taken have no defaults and must always be
 * supplied. The nine trailing parameters are not properties of this class; they go straight to
 * FHIRDomainResource. Among them, classResourceType defaults to "MedicationStatement", so
 * instances carry that resource type unless a value is passed.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Paired choices such as effectiveDateTime and effectivePeriod, or medicationCodeableConcept and
 * medicationReference, are separate nullable properties, and this constructor does not check that
 * at most one of a pair is set. The class is open, so subclasses may extend it.
 */
@JsonClass(generateAdapter = true)
public open class FHIRMedicationStatement(
  @Json(name = "basedOn") public val basedOn: Array<FHIRCBReference>? = null,
  @Json(name = "category") public val category: FHIRCodeableConcept? = null,
  @Json(name = "context") public val context: FHIRCBReference? = null,
  @Json(name = "dateAsserted") public val dateAsserted: FHIRCBDateTime? = null,
  @Json(name = "derivedFrom") public val derivedFrom: Array<FHIRCBReference>? = null,
  @Json(name = "dosage") public val dosage: Array<FHIRDosage>? = null,
  @Json(name = "effectiveDateTime") public val effectiveDateTime: FHIRCBDateTime? = null,
  @Json(name = "effectivePeriod") public val effectivePeriod: FHIRPeriod? = null,
  @Json(name = "identifier") public val identifier: Array<FHIRIdentifier>? = null,
  @Json(name = "informationSource") public val informationSource: FHIRCBReference? = null,
  @Json(name = "medicationCodeableConcept") public val medicationCodeableConcept: FHIRCodeableConcept? =
      null,
  @Json(name = "medicationReference") public val medicationReference: FHIRCBReference? = null,
  @Json(name = "note") public val note: Array<FHIRAnnotation>? = null,
  @Json(name = "partOf") public val partOf: Array<FHIRCBReference>? = null,
  @Json(name = "reasonCode") public val reasonCode: Array<FHIRCodeableConcept>? = null,
  @Json(name = "reasonNotTaken") public val reasonNotTaken: Array<FHIRCodeableConcept>? = null,
  @Json(name = "reasonReference") public val reasonReference: Array<FHIRCBReference>? = null,
  @Json(name = "status") public val status: FHIRMedicationStatementStatus,
  @Json(name = "subject") public val subject: FHIRCBReference,
  @Json(name = "taken") public val taken: FHIRMedicationStatementTaken,
  @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "text") text: FHIRNarrative? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "implicitRules") implicitRules: String? = null,
  @Json(name = "language") language: String? = null,
  @Json(name = "meta") meta: FHIRMeta? = null,
  @Json(name = "resourceType") classResourceType: String? = "MedicationStatement",
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules,
    language, meta, classResourceType)

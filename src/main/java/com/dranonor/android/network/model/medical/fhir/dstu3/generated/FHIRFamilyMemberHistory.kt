/*
 * Models one family member's health history record for Moshi, whose generated adapter reads and
 * writes each property under the JSON key named in its annotation. Only patient, relationship and
 * status are required. Every other property is nullable with a null default, and resourceType
 * defaults to "FamilyMemberHistory". The last nine parameters are not properties of this class;
 * they are passed straight to FHIRDomainResource, which holds the resource fields shared with
 * other types.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Age, birth and death each come as several separate nullable properties, for example ageAge,
 * ageRange and ageString. The constructor accepts any mix of them, so nothing here stops more than
 * one from being set. The JSON key "extension" maps to the parameter fhirExtension, and condition
 * holds FHIRFamilyMemberHistoryCondition entries.
 */
@JsonClass(generateAdapter = true)
open class FHIRFamilyMemberHistory(
  @Json(name = "ageAge") val ageAge: FHIRAge? = null,
  @Json(name = "ageRange") val ageRange: FHIRRange? = null,
  @Json(name = "ageString") val ageString: String? = null,
  @Json(name = "bornDate") val bornDate: FHIRCBDate? = null,
  @Json(name = "bornPeriod") val bornPeriod: FHIRPeriod? = null,
  @Json(name = "bornString") val bornString: String? = null,
  @Json(name = "condition") val condition: Array<FHIRFamilyMemberHistoryCondition>? = null,
  @Json(name = "date") val date: FHIRCBDateTime? = null,
  @Json(name = "deceasedAge") val deceasedAge: FHIRAge? = null,
  @Json(name = "deceasedBoolean") val deceasedBoolean: Boolean? = null,
  @Json(name = "deceasedDate") val deceasedDate: FHIRCBDate? = null,
  @Json(name = "deceasedRange") val deceasedRange: FHIRRange? = null,
  @Json(name = "deceasedString") val deceasedString: String? = null,
  @Json(name = "definition") val definition: Array<FHIRCBReference>? = null,
  @Json(name = "estimatedAge") val estimatedAge: Boolean? = null,
  @Json(name = "gender") val gender: FHIRAdministrativeGender? = null,
  @Json(name = "identifier") val identifier: Array<FHIRIdentifier>? = null,
  @Json(name = "name") val name: String? = null,
  @Json(name = "notDone") val notDone: Boolean? = null,
  @Json(name = "notDoneReason") val notDoneReason: FHIRCodeableConcept? = null,
  @Json(name = "note") val note: Array<FHIRAnnotation>? = null,
  @Json(name = "patient") val patient: FHIRCBReference,
  @Json(name = "reasonCode") val reasonCode: Array<FHIRCodeableConcept>? = null,
  @Json(name = "reasonReference") val reasonReference: Array<FHIRCBReference>? = null,
  @Json(name = "relationship") val relationship: FHIRCodeableConcept,
  @Json(name = "status") val status: FHIRFamilyHistoryStatus,
  @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "text") text: FHIRNarrative? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "implicitRules") implicitRules: String? = null,
  @Json(name = "language") language: String? = null,
  @Json(name = "meta") meta: FHIRMeta? = null,
  @Json(name = "resourceType") classResourceType: String? = "FamilyMemberHistory",
) : FHIRDomainResource(
  contained,
  fhirExtension,
  modifierExtension,
  text,
  id,
  implicitRules,
  language,
  meta,
  classResourceType,
)

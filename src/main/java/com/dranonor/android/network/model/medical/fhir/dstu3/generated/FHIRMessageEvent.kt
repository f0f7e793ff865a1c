/*
 * Lists message event codes as a Kotlin enum, and each constant's @Json annotation gives the
 * string Moshi uses both to read and to write it.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Moshi's default enum adapter rejects any string not listed here.
 */
enum class FHIRMessageEvent {
  @Json(name = "CodeSystem-expand")
  CODE_SYSTEM_EXPAND,

  @Json(name = "MedicationAdministration-Complete")
  MEDICATION_ADMINISTRATION_COMPLETE,

  @Json(name = "MedicationAdministration-Nullification")
  MEDICATION_ADMINISTRATION_NULLIFICATION,

  @Json(name = "MedicationAdministration-Recording")
  MEDICATION_ADMINISTRATION_RECORDING,

  @Json(name = "MedicationAdministration-Update")
  MEDICATION_ADMINISTRATION_UPDATE,

  @Json(name = "admin-notify")
  ADMIN_NOTIFY,

  @Json(name = "communication-request")
  COMMUNICATION_REQUEST,

  @Json(name = "diagnosticreport-provide")
  DIAGNOSTICREPORT_PROVIDE,

  @Json(name = "observation-provide")
  OBSERVATION_PROVIDE,

  @Json(name = "patient-link")
  PATIENT_LINK,

  @Json(name = "patient-unlink")
  PATIENT_UNLINK,

  @Json(name = "valueset-expand")
  VALUESET_EXPAND
}

/*
 * Maps five compartment kinds to the exact JSON strings Moshi reads and writes, given by each
 * @Json name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRCompartmentType {
  @Json(name = "Patient")
  PATIENT,
  @Json(name = "Encounter")
  ENCOUNTER,
  @Json(name = "RelatedPerson")
  RELATED_PERSON,
  @Json(name = "Practitioner")
  PRACTITIONER,
  @Json(name = "Device")
  DEVICE,
}

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * Each constant is serialized as its annotated name, for example RELATED_PERSON as
 * "RelatedPerson".
 */
public enum class FHIRCompartmentType {
  @b_2(name = "Patient")
  PATIENT,
  @b_2(name = "Encounter")
  ENCOUNTER,
  @b_2(name = "RelatedPerson")
  RELATED_PERSON,
  @b_2(name = "Practitioner")
  PRACTITIONER,
  @b_2(name = "Device")
  DEVICE,
}

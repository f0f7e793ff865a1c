/*
 * Moshi model for a patient's language entry: language is required and preferred is an optional
 * flag. The other four parameters are passed to FHIRBackboneElement rather than stored here.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Its adapter reads language as required and never reads or writes resourceType.
 */
@JsonClass(generateAdapter = true)
open class FHIRPatientCommunication(
  @Json(name = "language")
  open val language: FHIRCodeableConcept,
  @Json(name = "preferred")
  open val preferred: Boolean? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension, fhirExtension = fhirExtension, id = id,
    classResourceType = classResourceType)

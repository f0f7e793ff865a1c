/*
 * Moshi model for a patient's contact person. It stores seven optional open properties: address,
 * gender, name, an organization reference, a period, and arrays of relationships and telecom
 * points. Four further parameters are passed to FHIRBackboneElement, so the arrays can hold
 * several relationships or contact points at once.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All eleven parameters default to null, so the constructor can be called with no arguments. Each
 * JSON name matches its Kotlin name except extension, which maps to fhirExtension.
 */
@JsonClass(generateAdapter = true)
open class FHIRPatientContact(
  /**
   * Address for the contact person
   */
  @Json(name = "address")
  open val address: FHIRAddress? = null,

  @Json(name = "gender")
  open val gender: FHIRAdministrativeGender? = null,

  @Json(name = "name")
  open val name: FHIRHumanName? = null,

  @Json(name = "organization")
  open val organization: FHIRCBReference? = null,

  @Json(name = "period")
  open val period: FHIRPeriod? = null,

  @Json(name = "relationship")
  open val relationship: Array<FHIRCodeableConcept>? = null,

  @Json(name = "telecom")
  open val telecom: Array<FHIRContactPoint>? = null,

  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,

  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,

  @Json(name = "id")
  id: String? = null,

  @Json(name = "resourceType")
  classResourceType: String? = null

) :
    FHIRBackboneElement(modifierExtension = modifierExtension, fhirExtension = fhirExtension, id =
    id, classResourceType = classResourceType)

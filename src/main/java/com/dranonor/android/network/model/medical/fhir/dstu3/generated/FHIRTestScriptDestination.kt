package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * index and profile have no defaults and must always be supplied; classResourceType defaults to
 * null and is passed on to FHIRBackboneElement.
 */
@JsonClass(generateAdapter = true)
open class FHIRTestScriptDestination(
  /**
   * Number that identifies this system
   * A descriptor for destination - matches the server setup destination descriptors.
   */
  @Json(name = "index")
  val index: Int,
  /**
   * FHIR-Server | FHIR-SDC-FormManager | FHIR-SDC-FormReceiver | FHIR-SDC-FormProcessor
   * The type of system that will using this destination - servers, forms, form repositories, etc.
   */
  @Json(name = "profile")
  val profile: FHIRCoding,
  /**
   * Extensions that cannot be ignored even if unrecognized
   */
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  /**
   * Unique id for inter-element referencing
   */
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

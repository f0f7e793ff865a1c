/*
 * Models the response part of a FHIR message header for Moshi. code and identifier are required
 * constructor arguments, while the other values are optional and are passed up to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Open so subclasses may extend it; generateAdapter = true asks Moshi to use a generated adapter
 * for this class.
 */
@JsonClass(generateAdapter = true)
public open class FHIRMessageHeaderResponse(
  @Json(name = "code")
  public val code: FHIRResponseType,
  @Json(name = "details")
  public val details: FHIRCBReference? = null,
  @Json(name = "identifier")
  public val identifier: String,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  /**
   * The value of the "resourceType" property in the JSON representation of the resource.
   */
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension = modifierExtension, fhirExtension = fhirExtension,
    id = id, classResourceType = classResourceType)

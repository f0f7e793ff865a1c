package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *  @property agent The device, practitioner, etc. who initiated the request.
 *  @property onBehalfOf The organization the device or practitioner was acting on behalf of.
 */
@JsonClass(generateAdapter = true)
open class FHIRSupplyRequestRequester(
  @Json(name = "agent")
  val agent: FHIRCBReference,

  @Json(name = "onBehalfOf")
  val onBehalfOf: FHIRCBReference? = null,

  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,

  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,

  @Json(name = "id")
  id: String? = null,

  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(
  modifierExtension = modifierExtension,

  fhirExtension = fhirExtension,

  id = id,

  classResourceType = classResourceType
)

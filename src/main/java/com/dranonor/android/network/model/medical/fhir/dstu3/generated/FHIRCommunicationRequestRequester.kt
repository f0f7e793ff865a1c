/*
 * Declares the requester of a communication request, with a required agent and an optional
 * onBehalfOf. The other four values, including a resourceType that defaults to null, are passed to
 * FHIRBackboneElement. @JsonClass has Moshi codegen supply its adapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRCommunicationRequestRequester(
  @Json(name = "agent")
  open val agent: FHIRCBReference,
  @Json(name = "onBehalfOf")
  open val onBehalfOf: FHIRCBReference? = null,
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

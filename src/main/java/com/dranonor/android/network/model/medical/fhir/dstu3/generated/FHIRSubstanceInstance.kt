/*
 * Declares a JSON-mapped substance instance, an open backbone element that adds an optional
 * expiry, identifier and quantity. It passes the other four parameters on to FHIRBackboneElement,
 * and every parameter defaults to null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * classResourceType is accepted here, but the generated adapter never reads "resourceType", so
 * decoded instances always get null for it.
 */
@JsonClass(generateAdapter = true)
open class FHIRSubstanceInstance(
  @Json(name = "expiry") val expiry: FHIRCBDateTime? = null,
  @Json(name = "identifier") val identifier: FHIRIdentifier? = null,
  @Json(name = "quantity") val quantity: FHIRQuantity? = null,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType : String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)

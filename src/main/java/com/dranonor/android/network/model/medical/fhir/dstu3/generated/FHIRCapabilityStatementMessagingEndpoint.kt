/*
 * Endpoint model in which address and protocol have no defaults, so every instance needs both; the
 * JSON key "protocol" maps to the property fhirProtocol. The other four parameters are passed on
 * to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRCapabilityStatementMessagingEndpoint(
  @Json(name = "address")
  public val address: String,
  @Json(name = "protocol")
  public val fhirProtocol: FHIRCoding,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

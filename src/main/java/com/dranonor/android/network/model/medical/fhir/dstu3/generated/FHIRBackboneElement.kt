/*
 * Models a backbone element for Moshi JSON: it keeps modifierExtension itself and passes
 * extension, id and a resourceType defaulting to "BackboneElement" up to FHIRElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRBackboneElement(
  @Json(name = "modifierExtension")
  public val modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "BackboneElement",
):FHIRElement(fhirExtension, id, classResourceType)

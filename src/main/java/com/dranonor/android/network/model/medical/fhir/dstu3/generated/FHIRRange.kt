/*
 * Holds a range as two optional FHIRQuantity bounds and passes extension, id and a resource type
 * that defaults to "Range" up to FHIRElement; Moshi codegen pairs it with FHIRRangeJsonAdapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRRange(
  @Json(name = "high")
  public val high: FHIRQuantity? = null,
  @Json(name = "low")
  public val low: FHIRQuantity? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "Range",
) : FHIRElement(fhirExtension, id, classResourceType)

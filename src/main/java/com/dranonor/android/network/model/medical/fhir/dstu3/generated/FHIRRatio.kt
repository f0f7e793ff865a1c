/*
 * Holds a ratio as optional numerator and denominator FHIRQuantity values and passes extension, id
 * and a resource type that defaults to "Ratio" up to FHIRElement; Moshi codegen pairs it with
 * FHIRRatioJsonAdapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRRatio(
  @Json(name = "denominator")
  public val denominator: FHIRQuantity? = null,
  @Json(name = "numerator")
  public val numerator: FHIRQuantity? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "Ratio",
) : FHIRElement(fhirExtension, id, classResourceType)

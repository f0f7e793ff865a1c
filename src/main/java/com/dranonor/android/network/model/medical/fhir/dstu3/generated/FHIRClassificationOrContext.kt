/*
 * Maps the JSON strings "classification" and "context" to these constants.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRClassificationOrContext {
  @Json(name = "classification")
  CLASSIFICATION,

  @Json(name = "context")
  CONTEXT,
}

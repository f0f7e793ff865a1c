package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRTransactionMode {
  /**
   * The Json name gives the wire value, so the hyphenated "not-supported" maps to NOT_SUPPORTED.
   */
  @Json(name = "not-supported")
  NOT_SUPPORTED,

  @Json(name = "batch")
  BATCH,

  @Json(name = "transaction")
  TRANSACTION,

  @Json(name = "both")
  BOTH
}

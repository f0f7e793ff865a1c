package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

enum class FHIRTransactionMode {
  /**
   * The b_2 name gives the wire value, so the hyphenated "not-supported" maps to NOT_SUPPORTED.
   */
  @b_2(name = "not-supported")
  NOT_SUPPORTED,

  @b_2(name = "batch")
  BATCH,

  @b_2(name = "transaction")
  TRANSACTION,

  @b_2(name = "both")
  BOTH
}

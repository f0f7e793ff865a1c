/*
 * Lists the nine Bundle type codes; each @Json name is the exact string Moshi reads and writes,
 * and any other string fails to parse.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRBundleType {
  @Json(name = "document")
  DOCUMENT,
  @Json(name = "message")
  MESSAGE,
  @Json(name = "transaction")
  TRANSACTION,
  @Json(name = "transaction-response")
  TRANSACTION_RESPONSE,
  @Json(name = "batch")
  BATCH,
  @Json(name = "batch-response")
  BATCH_RESPONSE,
  @Json(name = "history")
  HISTORY,
  @Json(name = "searchset")
  SEARCHSET,
  @Json(name = "collection")
  COLLECTION
}

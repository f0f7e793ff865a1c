/*
 * Seventeen RESTful interaction codes that Moshi converts to and from their @Json strings. The
 * Kotlin names swap each hyphen for an underscore, so HISTORY_INSTANCE stands for
 * "history-instance".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRFHIRRestfulInteractions {
  /**
   * An input string not among these names makes Moshi's enum adapter throw instead of returning a
   * constant.
   */
  @Json(name = "read") READ,

  @Json(name = "vread") VREAD,

  @Json(name = "update") UPDATE,

  @Json(name = "patch") PATCH,

  @Json(name = "delete") DELETE,

  @Json(name = "history") HISTORY,

  @Json(name = "history-instance") HISTORY_INSTANCE,

  @Json(name = "history-type") HISTORY_TYPE,

  @Json(name = "history-system") HISTORY_SYSTEM,

  @Json(name = "create") CREATE,

  @Json(name = "search") SEARCH,

  @Json(name = "search-type") SEARCH_TYPE,

  @Json(name = "search-system") SEARCH_SYSTEM,

  @Json(name = "capabilities") CAPABILITIES,

  @Json(name = "transaction") TRANSACTION,

  @Json(name = "batch") BATCH,

  @Json(name = "operation") OPERATION;
}

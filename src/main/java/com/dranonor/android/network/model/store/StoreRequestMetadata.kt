package com.dranonor.android.network.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * extendedSearchRecommendRadius is null when the key is absent or null.
 */
@JsonClass(generateAdapter = true)
data class StoreRequestMetadata(
  @Json(name = "hasTooManyResults") val hasTooManyResults: Boolean,
  @Json(name = "extendedSearchRecommendRadius") val extendedSearchRecommendRadius: Float?,
) {
  // The store locator reads the two fields under these names.
  val isLocationMissing: Boolean get() = hasTooManyResults
  val radius: Float? get() = extendedSearchRecommendRadius
}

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
)

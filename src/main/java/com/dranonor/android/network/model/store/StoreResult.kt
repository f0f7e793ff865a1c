/*
 * Holds one store search response: its request metadata and the returned list of stores.
 */
package com.dranonor.android.network.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreResult(
    @Json(name = "metadata") val metadata: StoreRequestMetadata,
    @Json(name = "results") val results: List<Store>
)

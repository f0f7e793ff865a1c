/*
 * A service category with a required id and name and an optional services list. It is
 * Serializable, so it can pass through Java serialization.
 */
package com.dranonor.android.network.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StoreServiceCategories(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "services") val services: List<Services>?
) : Serializable

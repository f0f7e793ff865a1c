/*
 * A service entry whose id, name and sequence are all required JSON strings, sequence included.
 */
package com.dranonor.android.network.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Services(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "sequence") val sequence: String
) : Serializable

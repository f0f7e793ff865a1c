/*
 * Carries one titled section of extra store details, with its lines kept in order.
 */
package com.dranonor.android.network.model.store

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreAdditionalInformation(
    @Json(name = "title")
    val title: String,
    @Json(name = "information")
    val information: List<String>
) : Serializable

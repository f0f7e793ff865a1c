/*
 * JSON object holding one optional integer id; an absent id means null.
 */
package com.dranonor.android.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdObject(@Json(name = "id") val id: Int? = null)

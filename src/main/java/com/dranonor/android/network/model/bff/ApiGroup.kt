/*
 * Describes one API group decoded from JSON: five required values and an optional prefix, each
 * bound to its same-named JSON key.
 */
package com.dranonor.android.network.model.bff

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiGroup(
	@Json(name = "name") val name: String,
	@Json(name = "description") val description: String,
	@Json(name = "prefix") val prefix: String? = null,
	@Json(name = "code") val code: String,
	@Json(name = "version") val version: Int,
	@Json(name = "status") val status: ApiStatus
)

/*
 * Groups a named set of API groups and countries from JSON; key apis fills apiGroup, and prefix is
 * optional.
 */
package com.dranonor.android.network.model.bff

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Experience(
	@Json(name = "name") val name: String,
	@Json(name = "prefix") val prefix: String? = null,
	@Json(name = "code") val code: String,
	@Json(name = "apis") val apiGroup: List<ApiGroup>,
	@Json(name = "countries") val countries: List<Country>
)

/*
 * Holds autocomplete suggestions, where values is null when the response omits it or sends null.
 */
package com.dranonor.android.network.model.health

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoCompleteSearchResult(@Json(name = "values") val values: List<String>?)

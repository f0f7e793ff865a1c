/*
 * Wraps the list read from the JSON key "experiences" in one object.
 */
package com.dranonor.android.network.model.bff

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Experiences(@Json(name = "experiences") val experiences: List<Experience>)

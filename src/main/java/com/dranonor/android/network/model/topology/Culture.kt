/*
 * Holds one culture from the topology data, read by Moshi; every field is nullable, so an object
 * that lacks any of the six names still yields a Culture.
 */
package com.dranonor.android.network.model.topology

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Culture(
    @Json(name = "code")
    val code: String?,
    @Json(name = "displayName")
    val displayName: String?,
    @Json(name = "englishName")
    val englishName: String?,
    @Json(name = "nativeName")
    val nativeName: String?,
    @Json(name = "threeLetterISOLanguageName")
    val threeLetterISOLanguageName: String?,
    @Json(name = "twoLetterISOLanguageName")
    val twoLetterISOLanguageName: String?
)

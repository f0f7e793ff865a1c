/*
 * Moshi data class with one required provider string, as a UrlMetadataCompanion subtype with an
 * empty companion object.
 */
package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlatformSpecificMetadata(@Json(name = "provider") val provider: String) : UrlMetadataCompanion() {
	companion object
}

/*
 * Moshi data class pairing a SurveyMetadataType with a name string, as another
 * UrlMetadataCompanion subtype.
 */
package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyMetadata(
    @Json(name = "type") val type: SurveyMetadataType,
    @Json(name = "name") val name: String
) : UrlMetadataCompanion()

package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represent the metadata of the link to a third party type.
 * The metadata contains information necessary the visualize or do a redirection to the third
 * party.
 *
 * @property url Url leading to the third party.
 */
@JsonClass(generateAdapter = true)
public data class UrlMetadata(
    @Json(name = "url")
    public val url: String,

    @Json(name = "canConnect")
    public val canConnect: Boolean,

    @Json(name = "mustBeSecuredRedirect")
    public val mustBeSecuredRedirect: Boolean
) : UrlMetadataCompanion()

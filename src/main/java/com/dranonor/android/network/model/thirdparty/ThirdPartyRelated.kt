package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represent the response data for a third party related request.
 *
 * @property thirdParties An array of third party that can be related.
 */
@JsonClass(generateAdapter = true)
public data class ThirdPartyRelated(
    @Json(name = "thirdParties")
    public val thirdParties: List<ThirdParty>
)

package com.dranonor.android.network.model.risk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wraps a list of [RiskData] in a status/data envelope.
 */
@JsonClass(generateAdapter = true)
data class RiskListEnvelope(
    @Json(name = "status") val status: Status? = null,
    @Json(name = "data") val data: List<RiskData>? = null,
)

/*
 * Holds one non-modifiable risk factor: an identifier and its display description, both nullable.
 */
package com.dranonor.android.network.model.risk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NonModifiableRiskFactorList(
    @Json(name = "uid")
    val uid: String? = null,
    @Json(name = "description")
    val description: String? = null
)

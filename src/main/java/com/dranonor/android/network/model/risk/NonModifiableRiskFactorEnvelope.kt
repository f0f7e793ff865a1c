package com.dranonor.android.network.model.risk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sample JSON data backing this model:
 *
 * "non_modifiable_factors": {
 * "description": "Home address and age are used to calculate your risk numbers. Please edit these if the addesss/age is incorrect.",
 * "data": [
 * {
 * "uid": "age",
 * "description": "Age"
 * },
 * {
 * "uid": "physical_address",
 * "description": "Home address"
 * },
 * {
 * "uid": "gender",
 * "description": "Gender"
 * },
 * {
 * "uid": "ethnicity",
 * "description": "Ethnicity"
 * }
 * ]
 * },
 */
@JsonClass(generateAdapter = true)
data class NonModifiableRiskFactorEnvelope(
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "data")
    val data: List<NonModifiableRiskFactorList>? = null
)

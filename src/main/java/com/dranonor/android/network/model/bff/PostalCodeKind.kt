/*
 * Maps the JSON strings "postalCode" and "zipCode" to enum constants.
 */
package com.dranonor.android.network.model.bff

import com.squareup.moshi.Json

enum class PostalCodeKind {
    @Json(name = "postalCode") POSTAL_CODE,

    @Json(name = "zipCode") ZIP_CODE,
}

/*
 * Store sources that Moshi maps to and from their JSON name strings.
 */
package com.dranonor.android.network.model.store

import com.squareup.moshi.Json

enum class ExternalStoreSource {
    @Json(name = "Rexall")
    Rexall
}

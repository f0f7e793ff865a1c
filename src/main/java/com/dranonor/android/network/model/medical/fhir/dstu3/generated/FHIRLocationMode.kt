/*
 * Location mode values, serialized as the JSON strings "instance" and "kind".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRLocationMode {
    @Json(name="instance") INSTANCE, @Json(name="kind") KIND
}

/*
 * Maps five source list modes to the snake_case JSON codes in their Json annotations.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRStructureMapSourceListMode {
    @Json(name = "first") FIRST, @Json(name = "not_first") NOT_FIRST, @Json(name = "last") LAST, @Json(name = "not_last") NOT_LAST, @Json(name = "only_one") ONLY_ONE,
}

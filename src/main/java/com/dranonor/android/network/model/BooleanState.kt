package com.dranonor.android.network.model

import com.dranonor.android.network.model.common.Identifiable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only state has a default; itemId must always be present in the JSON.
 */
@JsonClass(generateAdapter = true)
class BooleanState(@Json(name = "itemId") val itemId: Int, @Json(name = "state") val isState: Boolean = false) : Identifiable {
    /**
     * Computed once at construction so getId returns the same string instance each time.
     */
    private val idString = itemId.toString()
    override fun getId(): String {
        return idString
    }
}

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * How an entity was used in an activity.
 */
public enum class FHIRProvenanceEntityRole {
    /**
     * Wire values are lower-case. Any other string fails to map to a constant.
     */
    @Json(name = "derivation")
    DERIVATION,
    @Json(name = "revision")
    REVISION,
    @Json(name = "quotation")
    QUOTATION,
    @Json(name = "source")
    SOURCE,
    @Json(name = "removal")
    REMOVAL
}

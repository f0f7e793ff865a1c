package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
* Distinguishes which item is "source of truth" (if any) and which items are no longer considered to be current representations.
*/
enum class FHIRLinkageType {

    /**
     * These codes are the wire values. Using any other string in JSON is rejected by the enum
     * adapter.
     */
    @Json(name = "source")
    SOURCE,

    @Json(name = "alternate")
    ALTERNATE,

    @Json(name = "historical")
    HISTORICAL
}

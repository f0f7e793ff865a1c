package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import jsonannotations.Json

enum class FHIRXPathUsageType {
    @Json(name = "normal")
    NORMAL,
    @Json(name = "phonetic")
    PHONETIC,
    @Json(name = "nearby")
    NEARBY,
    @Json(name = "distance")
    DISTANCE,
    @Json(name = "other")
    OTHER;
}

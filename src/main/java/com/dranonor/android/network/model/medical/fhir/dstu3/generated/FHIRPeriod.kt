package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
* Time range defined by start and end date/time
*/
@JsonClass(generateAdapter = true)
open class FHIRPeriod(
    @Json(name = "end")
    val end: FHIRCBDateTime? = null,
    @Json(name = "start")
    val start: FHIRCBDateTime? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = "Period"
):
    FHIRElement(
        fhirExtension = fhirExtension,
        id = id,
        classResourceType = classResourceType
    ) {
    }

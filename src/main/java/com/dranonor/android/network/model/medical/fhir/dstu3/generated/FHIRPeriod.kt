package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import fhirtypes.FHIRCBDateTime
import mk.b_2
import mk.c_2

/**
* Time range defined by start and end date/time
*/
@c_2(generateAdapter = true)
open class FHIRPeriod(
    @b_2(name = "end")
    val end: FHIRCBDateTime? = null,
    @b_2(name = "start")
    val start: FHIRCBDateTime? = null,
    @b_2(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @b_2(name = "id")
    id: String? = null,
    @b_2(name = "resourceType")
    classResourceType: String? = "Period"
):
    FHIRElement(
        fhirExtension = fhirExtension,
        id = id,
        classResourceType = classResourceType
    ) {
    }

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// A set of rules that describe when the Service Site is available
@JsonClass(generateAdapter = true)
open class FHIRHealthcareServiceAvailableTime (
    // Always available? e.g. 24 hour service
    @Json(name = "allDay") open val allDay: Boolean? = null,
    // Closing time of day
    @Json(name = "availableEndTime") open val availableEndTime: FHIRCBTime? = null,
    // Opening time of day
    @Json(name = "availableStartTime") open val availableStartTime: FHIRCBTime? = null,
    // Days of the week
    @Json(name = "daysOfWeek") open val daysOfWeek: Array<FHIRDaysOfWeek>? = null,
    // Extensions that cannot be ignored
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    // Additional content defined by implementations
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    // Unique id for inter-element referencing
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

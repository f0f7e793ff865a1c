package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import fhirbase.FHIRCBTime
import mk.b_2
import mk.c_2

// A set of rules that describe when the Service Site is available
@c_2(generateAdapter = true)
open class FHIRHealthcareServiceAvailableTime (
    // Always available? e.g. 24 hour service
    @b_2(name = "allDay") open val allDay: Boolean? = null,
    // Closing time of day
    @b_2(name = "availableEndTime") open val availableEndTime: FHIRCBTime? = null,
    // Opening time of day
    @b_2(name = "availableStartTime") open val availableStartTime: FHIRCBTime? = null,
    // Days of the week
    @b_2(name = "daysOfWeek") open val daysOfWeek: Array<FHIRDaysOfWeek>? = null,
    // Extensions that cannot be ignored
    @b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    // Additional content defined by implementations
    @b_2(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    // Unique id for inter-element referencing
    @b_2(name = "id") id: String? = null,
    @b_2(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

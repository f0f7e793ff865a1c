/*
 * Holds one entry of a PractitionerRole's available times: whether the slot is all day, its start
 * and end times and the days it covers. Its extension, id and resourceType fields are passed on to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime

/**
 * Every parameter, classResourceType included, defaults to null, so an entry read without a
 * "resourceType" key carries none.
 */
@JsonClass(generateAdapter = true)
open class FHIRPractitionerRoleAvailableTime(
    @Json(name = "allDay")
    val allDay: Boolean? = null,
    @Json(name = "availableEndTime")
    val availableEndTime: FHIRCBTime? = null,
    @Json(name = "availableStartTime")
    val availableStartTime: FHIRCBTime? = null,
    @Json(name = "daysOfWeek")
    val daysOfWeek: Array<FHIRDaysOfWeek>? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null,
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType,
)

/*
 * Describes a date filter of a data requirement: a required path and an optional date-time,
 * duration or period value, with extension, id and resourceType passed up to FHIRElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use a matching JsonAdapter class. The three value fields are
 * independent, so any number of them may be set, and path has no default.
 */
@JsonClass(generateAdapter = true)
open class FHIRDataRequirementDateFilter(
    @Json(name = "path")
    val path: String,
    @Json(name = "valueDateTime")
    val valueDateTime: FHIRCBDateTime? = null,
    @Json(name = "valueDuration")
    val valueDuration: FHIRDuration? = null,
    @Json(name = "valuePeriod")
    val valuePeriod: FHIRPeriod? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null,
) : FHIRElement(
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType,
)

/*
 * Pairs a coded criterion with a date-time value; both are required, and the four trailing
 * parameters go unchanged to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

/**
 * Read and written by FHIRImmunizationRecommendationRecommendationDateCriterionJsonAdapter, which
 * Moshi's code generator emits because of generateAdapter.
 */
@JsonClass(generateAdapter = true)
open class FHIRImmunizationRecommendationRecommendationDateCriterion(
    @Json(name = "code")
    open val code: FHIRCodeableConcept,
    @Json(name = "value")
    open val value: FHIRCBDateTime,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    extension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    resourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, extension, id, resourceType)

/*
 * Describes one entry of an observation's component array, decoded by Moshi using the same key
 * names the parent uses for the matching fields. It repeats the parent's code, dataAbsentReason,
 * interpretation, referenceRange and value slots. It passes modifierExtension, extension, id and
 * resourceType to the FHIRBackboneElement constructor without storing them here.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only code is required: decoding fails when it is missing, and every other key defaults to null
 * when absent. Unlike FHIRObservation, resourceType has no fallback string, so classResourceType
 * stays null unless the JSON supplies it. This type has no status, subject, performer or
 * effective-time fields, so those exist only on the parent observation.
 */
@JsonClass(generateAdapter = true)
open class FHIRObservationComponent(
    @Json(name = "code") open val code: FHIRCodeableConcept,
    @Json(name = "dataAbsentReason") open val dataAbsentReason: FHIRCodeableConcept? = null,
    @Json(name = "interpretation") open val interpretation: FHIRCodeableConcept? = null,
    @Json(name = "referenceRange") open val referenceRange: Array<FHIRObservationReferenceRange>? = null,
    @Json(name = "valueAttachment") open val valueAttachment: FHIRAttachment? = null,
    @Json(name = "valueCodeableConcept") open val valueCodeableConcept: FHIRCodeableConcept? = null,
    @Json(name = "valueDateTime") open val valueDateTime: FHIRCBDateTime? = null,
    @Json(name = "valuePeriod") open val valuePeriod: FHIRPeriod? = null,
    @Json(name = "valueQuantity") open val valueQuantity: FHIRQuantity? = null,
    @Json(name = "valueRange") open val valueRange: FHIRRange? = null,
    @Json(name = "valueRatio") open val valueRatio: FHIRRatio? = null,
    @Json(name = "valueSampledData") open val valueSampledData: FHIRSampledData? = null,
    @Json(name = "valueString") open val valueString: String? = null,
    @Json(name = "valueTime") open val valueTime: FHIRCBTime? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

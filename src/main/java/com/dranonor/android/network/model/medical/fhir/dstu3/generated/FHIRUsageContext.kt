package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ResourceType: UsageContext
 */
@JsonClass(generateAdapter = true)
open class FHIRUsageContext(
    @Json(name = "code") val code: FHIRCoding,
    @Json(name = "valueCodeableConcept") val valueCodeableConcept: FHIRCodeableConcept? = null,
    @Json(name = "valueQuantity") val valueQuantity: FHIRQuantity? = null,
    @Json(name = "valueRange") val valueRange: FHIRRange? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = "UsageContext"
) : FHIRElement(fhirExtension, id, classResourceType) {}

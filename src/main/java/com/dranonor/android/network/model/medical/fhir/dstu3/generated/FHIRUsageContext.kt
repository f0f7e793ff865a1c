package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2
import mk.c_2

/**
 * ResourceType: UsageContext
 */
@c_2(generateAdapter = true)
open class FHIRUsageContext(
    @b_2(name = "code") val code: FHIRCoding,
    @b_2(name = "valueCodeableConcept") val valueCodeableConcept: FHIRCodeableConcept? = null,
    @b_2(name = "valueQuantity") val valueQuantity: FHIRQuantity? = null,
    @b_2(name = "valueRange") val valueRange: FHIRRange? = null,
    @b_2(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @b_2(name = "id") id: String? = null,
    @b_2(name = "resourceType") classResourceType: String = "UsageContext"
) : FHIRElement(fhirExtension, id, classResourceType) {}

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import datetime.FHIRCBDateTime
import mk.b_2
import mk.c_2

/**
 * Path must be present. The three value properties are independent nullable fields, so nothing
 * here enforces that only one is set.
 */
@c_2(generateAdapter = true)
open class FHIRDataRequirementDateFilter(
    @b_2(name = "path")
    val path: String,
    @b_2(name = "valueDateTime")
    val valueDateTime: FHIRCBDateTime? = null,
    @b_2(name = "valueDuration")
    val valueDuration: FHIRDuration? = null,
    @b_2(name = "valuePeriod")
    val valuePeriod: FHIRPeriod? = null,
    @b_2(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @b_2(name = "id")
    id: String? = null,
    @b_2(name = "resourceType")
    classResourceType: String? = null,
) : FHIRElement(
    extensions = fhirExtension,
    id = id,
    resourceType = classResourceType,
)

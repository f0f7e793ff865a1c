package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2
import mk.c_2

/**
 * Type is the only property without a default, so it must be present. The resource type defaults
 * to "DataRequirement" and is passed to FHIRElement with the extensions and id.
 */
@c_2(generateAdapter = true)
open class FHIRDataRequirement(
    @b_2(name = "codeFilter")
    val codeFilter: Array<FHIRDataRequirementCodeFilter>? = null,
    @b_2(name = "dateFilter")
    val dateFilter: Array<FHIRDataRequirementDateFilter>? = null,
    @b_2(name = "mustSupport")
    val mustSupport: Array<String>? = null,
    @b_2(name = "profile")
    val profile: Array<String>? = null,
    @b_2(name = "type")
    val type: String,
    @b_2(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @b_2(name = "id")
    id: String? = null,
    @b_2(name = "resourceType")
    classResourceType: String? = "DataRequirement",
) : FHIRElement(
    extensions = fhirExtension,
    id = id,
    resourceType = classResourceType,
)

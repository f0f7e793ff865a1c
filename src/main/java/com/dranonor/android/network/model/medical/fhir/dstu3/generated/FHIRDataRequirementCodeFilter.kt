package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import mk.b_2
import mk.c_2

/**
 * Path is the only required property. The extension, id and resource type values are passed to
 * FHIRElement, and the resource type defaults to null rather than to a type name.
 */
@c_2(generateAdapter = true)
open class FHIRDataRequirementCodeFilter(
    @b_2(name = "path")
    val path: String,
    @b_2(name = "valueCode")
    val valueCode: Array<String>? = null,
    @b_2(name = "valueCodeableConcept")
    val valueCodeableConcept: Array<FHIRCodeableConcept>? = null,
    @b_2(name = "valueCoding")
    val valueCoding: Array<FHIRCoding>? = null,
    @b_2(name = "valueSetReference")
    val valueSetReference: FHIRCBReference? = null,
    @b_2(name = "valueSetString")
    val valueSetString: String? = null,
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

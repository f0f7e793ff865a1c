/*
 * Models one benefit balance within an insurance entry. category is the only parameter without a
 * default, so every construction must supply it. The financial list nests
 * FHIREligibilityResponseInsuranceBenefitBalanceFinancial entries.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "description" is bound to fhirDescription, so renaming the property leaves the wire
 * name unchanged. modifierExtension, fhirExtension, id and classResourceType go to
 * FHIRBackboneElement in that order.
 */
@JsonClass(generateAdapter = true)
open class FHIREligibilityResponseInsuranceBenefitBalance(
    @Json(name = "category")
    open val category: FHIRCodeableConcept,
    @Json(name = "excluded")
    open val excluded: Boolean? = null,
    @Json(name = "description")
    open val fhirDescription: String? = null,
    @Json(name = "financial")
    open val financial: Array<FHIREligibilityResponseInsuranceBenefitBalanceFinancial>? = null,
    @Json(name = "name")
    open val name: String? = null,
    @Json(name = "network")
    open val network: FHIRCodeableConcept? = null,
    @Json(name = "subCategory")
    open val subCategory: FHIRCodeableConcept? = null,
    @Json(name = "term")
    open val term: FHIRCodeableConcept? = null,
    @Json(name = "unit")
    open val unit: FHIRCodeableConcept? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

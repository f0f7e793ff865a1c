/*
 * Models one insurance entry of an eligibility response, holding a benefit balance list plus
 * contract and coverage references. Every parameter is optional, and the last four are passed to
 * FHIRBackboneElement in their listed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIREligibilityResponseInsurance(
    @Json(name = "benefitBalance")
    open val benefitBalance: Array<FHIREligibilityResponseInsuranceBenefitBalance>? = null,
    @Json(name = "contract")
    open val contract: FHIRCBReference? = null,
    @Json(name = "coverage")
    open val coverage: FHIRCBReference? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

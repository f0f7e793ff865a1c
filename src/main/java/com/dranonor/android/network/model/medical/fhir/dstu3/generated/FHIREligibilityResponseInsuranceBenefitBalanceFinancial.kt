/*
 * Models one financial line of a benefit balance, where type is required. The allowed and used
 * amounts appear as separate nullable properties, one per value form: money, string or unsigned
 * integer for allowed, and money or unsigned integer for used.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIREligibilityResponseInsuranceBenefitBalanceFinancial(
    @Json(name = "allowedMoney")
    open val allowedMoney: FHIRMoney? = null,
    @Json(name = "allowedString")
    open val allowedString: String? = null,
    @Json(name = "allowedUnsignedInt")
    open val allowedUnsignedInt: Int? = null,
    @Json(name = "type")
    open val type: FHIRCodeableConcept,
    @Json(name = "usedMoney")
    open val usedMoney: FHIRMoney? = null,
    @Json(name = "usedUnsignedInt")
    open val usedUnsignedInt: Int? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

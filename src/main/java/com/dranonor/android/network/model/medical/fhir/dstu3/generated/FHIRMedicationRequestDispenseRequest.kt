/*
 * Holds the dispense details of a medication request: supply duration, allowed repeats, performer,
 * quantity and validity period, each optional.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Extension lists, id and resource type are forwarded to FHIRBackboneElement. classResourceType
 * defaults to null here, so, unlike the top-level request, no resource type is filled in.
 * numberOfRepeatsAllowed is a nullable Int, which keeps a missing count distinct from zero.
 */
@JsonClass(generateAdapter = true)
open class FHIRMedicationRequestDispenseRequest (
        @Json(name = "expectedSupplyDuration")
         val expectedSupplyDuration: FHIRDuration? = null,
        @Json(name = "numberOfRepeatsAllowed")
         val numberOfRepeatsAllowed: Int? = null,
        @Json(name = "performer")
         val performer: FHIRCBReference? = null,
        @Json(name = "quantity")
         val quantity: FHIRQuantity? = null,
        @Json(name = "validityPeriod")
         val validityPeriod: FHIRPeriod? = null,
        @Json(name = "modifierExtension")
         modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension")
         fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id")
         id: String? = null,
        @Json(name = "resourceType")
         classResourceType: String? = null
) : FHIRBackboneElement(
        modifierExtension = modifierExtension,
        fhirExtension = fhirExtension,
        id = id,
        classResourceType = classResourceType
) {
}

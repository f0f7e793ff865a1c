/*
 * Moshi model for one content entry of a medication package: an optional amount and an item given
 * as a codeable concept, a reference, or both, with the rest forwarded to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each parameter defaults to null, so a missing JSON key leaves that field empty.
 */
@JsonClass(generateAdapter = true)
open class FHIRMedicationPackageContent(
    @Json(name = "amount") val amount: FHIRQuantity? = null,
    @Json(name = "itemCodeableConcept") val itemCodeableConcept: FHIRCodeableConcept? = null,
    @Json(name = "itemReference") val itemReference: FHIRCBReference? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

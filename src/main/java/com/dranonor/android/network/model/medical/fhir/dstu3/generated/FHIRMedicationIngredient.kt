package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

//region: MedicationIngredient

@JsonClass(generateAdapter = true)
open class FHIRMedicationIngredient(
    @Json(name = "amount")
    val amount: FHIRRatio? = null,
    @Json(name = "isActive")
    val isActive: Boolean? = null,
    @Json(name = "itemCodeableConcept")
    val itemCodeableConcept: FHIRCodeableConcept? = null,
    @Json(name = "itemReference")
    val itemReference: FHIRCBReference? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    extension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name="resourceType")
    resourceType: String? = null

) : FHIRBackboneElement(modifierExtension,extension,id,resourceType)
//endregion

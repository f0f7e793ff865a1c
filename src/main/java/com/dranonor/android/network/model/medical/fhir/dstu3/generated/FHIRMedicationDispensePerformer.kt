package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

//region: MedicationDispensePerformer

@JsonClass(generateAdapter = true)
open class FHIRMedicationDispensePerformer(
    @Json(name = "actor")
    val actor: FHIRCBReference,
    @Json(name = "onBehalfOf")
    val onBehalfOf: FHIRCBReference? = null,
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

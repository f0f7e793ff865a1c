package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

//region: MedicationDispenseSubstitution

@JsonClass(generateAdapter = true)
open class FHIRMedicationDispenseSubstitution(
    @Json(name = "reason")
    val reason: Array<FHIRCodeableConcept>? = null,
    @Json(name = "responsibleParty")
    val responsibleParty: Array<FHIRCBReference>? = null,
    @Json(name = "type")
    val type: FHIRCodeableConcept? = null,
    @Json(name = "wasSubstituted")
    val wasSubstituted: Boolean,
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

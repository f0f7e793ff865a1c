/*
 * Models the performer entry of a medication administration: a required actor reference and an
 * optional onBehalfOf reference, with the remaining parameters passed on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation builds this class's adapter; actor is the only parameter without a
 * default.
 */
@JsonClass(generateAdapter = true)
open class FHIRMedicationAdministrationPerformer(
        @Json(name = "actor")
        open val actor: FHIRCBReference,
        @Json(name = "onBehalfOf")
        open val onBehalfOf: FHIRCBReference? = null,
        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id")
        id: String? = null,
        @Json(name = "resourceType")
        classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

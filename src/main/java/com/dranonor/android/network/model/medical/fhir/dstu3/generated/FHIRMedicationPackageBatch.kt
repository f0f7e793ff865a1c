/*
 * Moshi model for one batch of a medication package, holding an optional expiration date and lot
 * number and passing the extension, id and resource type values to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

/**
 * Every parameter defaults to null, so JSON may leave out any subset of fields.
 */
@JsonClass(generateAdapter = true)
open class FHIRMedicationPackageBatch(
    @Json(name = "expirationDate") val expirationDate: FHIRCBDateTime? = null,
    @Json(name = "lotNumber") val lotNumber: String? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

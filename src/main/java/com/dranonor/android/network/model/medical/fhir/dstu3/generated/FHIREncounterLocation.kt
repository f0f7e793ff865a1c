/*
 * Declares one location entry of an encounter: a required location reference plus an optional
 * period and status, with the extension, id and resourceType values passed up to
 * FHIRBackboneElement. @JsonClass(generateAdapter = true) has Moshi generate its JSON adapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIREncounterLocation(
        @Json(name = "location") val location: FHIRCBReference,
        @Json(name = "period") val period: FHIRPeriod? = null,
        @Json(name = "status") val status: FHIREncounterLocationStatus? = null,
        @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id") id: String? = null,
        @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

/*
 * Holds one DSTU3 Composition event: its codes, detail references and period, with the extensions,
 * id and resource type passed on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds FHIRCompositionEventJsonAdapter for this class; every parameter defaults to null,
 * so JSON holding any subset of the keys decodes.
 */
@JsonClass(generateAdapter = true)
open class FHIRCompositionEvent(
    @Json(name = "code") val code: Array<FHIRCodeableConcept>? = null,
    @Json(name = "detail") val detail: Array<FHIRCBReference>? = null,
    @Json(name = "period") val period: FHIRPeriod? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

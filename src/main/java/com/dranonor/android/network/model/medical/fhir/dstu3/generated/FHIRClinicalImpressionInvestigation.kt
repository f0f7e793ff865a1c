/*
 * Holds one investigation of a clinical impression: a required code naming the investigation and
 * optional references to its items, with the shared element fields passed to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * code has no default, so every construction must supply it; classResourceType defaults to null.
 */
@JsonClass(generateAdapter = true)
public open class FHIRClinicalImpressionInvestigation(
    @Json(name = "code") public val code: FHIRCodeableConcept,
    @Json(name = "item") public val item: Array<FHIRCBReference>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

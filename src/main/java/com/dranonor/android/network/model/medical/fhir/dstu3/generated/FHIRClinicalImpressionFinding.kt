/*
 * Holds one finding of a clinical impression: optional basis text plus an item given either as a
 * coded concept or as a reference, with the shared element fields passed to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * classResourceType defaults to null here, and the paired JSON adapter never reads or writes it.
 */
@JsonClass(generateAdapter = true)
public open class FHIRClinicalImpressionFinding(
    @Json(name = "basis") public val basis: String? = null,
    @Json(name = "itemCodeableConcept") public val itemCodeableConcept: FHIRCodeableConcept? = null,
    @Json(name = "itemReference") public val itemReference: FHIRCBReference? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

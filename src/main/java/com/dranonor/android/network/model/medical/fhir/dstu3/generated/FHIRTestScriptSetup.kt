/*
 * Moshi-mapped FHIR test script setup, holding a required array of actions. Its other four
 * parameters are only forwarded to FHIRBackboneElement. Because action has no default, JSON
 * without it cannot produce an instance.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRTestScriptSetup(
    @Json(name = "action") public val action: Array<FHIRTestScriptSetupAction>,
    @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

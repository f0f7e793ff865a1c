/*
 * Moshi-mapped step of a FHIR test script setup, holding an optional assert, read from the JSON
 * key "assert" into the property assertion, and an optional operation. Every parameter defaults to
 * null, and the last four are only forwarded to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRTestScriptSetupAction(
    @Json(name = "assert") public val assertion:
            FHIRTestScriptSetupActionAssert? = null,
    @Json(name = "operation") public val operation:
            FHIRTestScriptSetupActionOperation? = null,
    @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

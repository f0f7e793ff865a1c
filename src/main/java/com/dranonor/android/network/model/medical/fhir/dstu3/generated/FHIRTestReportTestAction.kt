/*
 * Holds one step of a test, where either assert or operation may be given. Both are optional, and
 * the extension arrays, id and resource type go to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With every parameter defaulting to null, an empty JSON object is enough to build one.
 */
@JsonClass(generateAdapter = true)
open class FHIRTestReportTestAction(
    @Json(name = "assert") val assert: FHIRTestReportSetupActionAssert? = null,
    @Json(name = "operation") val operation: FHIRTestReportSetupActionOperation? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

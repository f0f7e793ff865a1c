/*
 * Moshi JSON model for one setup action operation: result is required, detail and message are
 * optional strings, and the last four parameters pass unchanged to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRTestReportSetupActionOperation(
    @Json(name = "detail") val detail: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "result") val result: FHIRTestReportActionResult,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
	@Json(name = "extension") extension: Array<FHIRExtension>? = null,
	@Json(name = "id") id: String? = null,
	@Json(name = "resourceType") resourceType: String? = null
): FHIRBackboneElement(modifierExtension, extension, id ,resourceType)

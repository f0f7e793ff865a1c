/*
 * Moshi JSON model for a test report teardown: a required array of teardown actions, with the
 * other element fields passed unchanged to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects JSON whose action is missing or null, because the parameter is
 * non-null with no default; an empty array still parses.
 */
@JsonClass(generateAdapter = true)
open class FHIRTestReportTeardown(
    @Json(name = "action") val action: Array<FHIRTestReportTeardownAction>,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
	@Json(name = "extension") extension: Array<FHIRExtension>? = null,
	@Json(name = "id") id: String? = null,
	@Json(name = "resourceType") resourceType: String? = null
): FHIRBackboneElement(modifierExtension, extension, id ,resourceType)

/*
 * Holds one test run of a test report: a required array of FHIRTestReportTestAction, plus an
 * optional description and name. The extension arrays, id and resource type are handed to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "description" maps to fhirDescription. Only action lacks a default.
 */
@JsonClass(generateAdapter = true)
open class FHIRTestReportTest(
    @Json(name = "action") val action: Array<FHIRTestReportTestAction>,
    @Json(name = "description") val fhirDescription: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

/*
 * Holds one teardown action step for Moshi, with a required operation, and passes the extension
 * arrays, id and resource type up to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * operation has no default and so must be supplied, while every other parameter falls back to
 * null.
 */
@JsonClass(generateAdapter = true)
open class FHIRTestReportTeardownAction(
    @Json(name = "operation") val operation: FHIRTestReportSetupActionOperation,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

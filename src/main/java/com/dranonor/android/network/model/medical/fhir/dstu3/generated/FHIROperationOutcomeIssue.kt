/*
 * Holds one issue of a FHIR operation outcome, which FHIROperationOutcomeIssueJsonAdapter reads
 * and writes. The code and severity fields are required, the other issue fields default to null,
 * and the last four parameters pass unchanged to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The class and its vals are open, so subclasses may override them; the adapter reads and writes
 * values only through these properties.
 */
@JsonClass(generateAdapter = true)
open class FHIROperationOutcomeIssue(
    @Json(name = "code")
    open val code: FHIRIssueType,
    @Json(name = "details")
    open val details: FHIRCodeableConcept? = null,
    @Json(name = "diagnostics")
    open val diagnostics: String? = null,
    @Json(name = "expression")
    open val expression: Array<String>? = null,
    @Json(name = "location")
    open val location: Array<String>? = null,
    @Json(name = "severity")
    open val severity: FHIRIssueSeverity,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

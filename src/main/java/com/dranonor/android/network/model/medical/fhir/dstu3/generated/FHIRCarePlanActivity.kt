/*
 * Holds one care plan activity decoded from JSON: an optional nested detail, outcome concepts and
 * references, progress notes and a reference. The element fields it shares with other types pass
 * through to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation builds this class's adapter from these annotations. Every parameter
 * defaults to null. The last four go to FHIRBackboneElement, with JSON "extension" mapped to
 * fhirExtension and "resourceType" to classResourceType.
 */
@JsonClass(generateAdapter = true)
open class FHIRCarePlanActivity(
        @Json(name = "detail")
        open val detail: FHIRCarePlanActivityDetail? = null,
        @Json(name = "outcomeCodeableConcept")
        open val outcomeCodeableConcept: Array<FHIRCodeableConcept>? = null,
        @Json(name = "outcomeReference")
        open val outcomeReference: Array<FHIRCBReference>? = null,
        @Json(name = "progress")
        open val progress: Array<FHIRAnnotation>? = null,
        @Json(name = "reference")
        open val reference: FHIRCBReference? = null,
        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id")
        id: String? = null,
        @Json(name = "resourceType")
        classResourceType: String? = null) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

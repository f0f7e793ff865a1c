/*
 * Models a guidance response as an immutable Kotlin object that Moshi reads from JSON and writes
 * back through the generated adapter in the same package. Fifteen properties are held here. The
 * nine shared resource fields, from contained to resourceType, are only passed through to the
 * FHIRDomainResource constructor. Only module and status lack defaults, so every instance must be
 * built with both.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true ties this class to FHIRGuidanceResponseJsonAdapter. Because the
 * constructor has default values, that adapter can reach them through Kotlin's default-argument
 * constructor, which takes an Int bit mask. If resourceType is absent from the input, it falls
 * back to "GuidanceResponse", but an explicit JSON null is passed through as null. The JSON key
 * "extension" maps to the fhirExtension parameter.
 */
@JsonClass(generateAdapter = true)
open class FHIRGuidanceResponse(

    @Json(name = "context")
    val context: FHIRCBReference? = null,

    @Json(name = "dataRequirement")
    val dataRequirement: Array<FHIRDataRequirement>? = null,

    @Json(name = "evaluationMessage")
    val evaluationMessage: Array<FHIRCBReference>? = null,

    @Json(name = "identifier")
    val identifier: FHIRIdentifier? = null,

    @Json(name = "module")
    val module: FHIRCBReference,

    @Json(name = "note")
    val note: Array<FHIRAnnotation>? = null,

    @Json(name = "occurrenceDateTime")
    val occurrenceDateTime: FHIRCBDateTime? = null,

    @Json(name = "outputParameters")
    val outputParameters: FHIRCBReference? = null,

    @Json(name = "performer")
    val performer: FHIRCBReference? = null,

    @Json(name = "reasonCodeableConcept")
    val reasonCodeableConcept: FHIRCodeableConcept? = null,

    @Json(name = "reasonReference")
    val reasonReference: FHIRCBReference? = null,

    @Json(name = "requestId")
    val requestId: String? = null,

    @Json(name = "result")
    val result: FHIRCBReference? = null,

    @Json(name = "status")
    val status: FHIRGuidanceResponseStatus,

    @Json(name = "subject")
    val subject: FHIRCBReference? = null,

    @Json(name = "contained")
    contained: Array<FHIRCBResource>? = null,

    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    @Json(name = "text")
    text: FHIRNarrative? = null,

    @Json(name = "id")
    id: String? = null,

    @Json(name = "implicitRules")
    implicitRules: String? = null,

    @Json(name = "language")
    language: String? = null,

    @Json(name = "meta")
    meta: FHIRMeta? = null,

    @Json(name = "resourceType")
    classResourceType: String? = "GuidanceResponse"
) :
    FHIRDomainResource(
        contained = contained,
        fhirExtension = fhirExtension,
        modifierExtension = modifierExtension,
        text = text,
        id = id,
        implicitRules = implicitRules,
        language = language,
        meta = meta,
        classResourceType = classResourceType
    )

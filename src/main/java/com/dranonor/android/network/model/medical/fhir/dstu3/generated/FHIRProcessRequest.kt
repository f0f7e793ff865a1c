package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * This resource is requesting non-financial adjudication.
 *
 * This resource provides the target, request and response, and action details
 * for an action to be performed by the target on or about existing resources.
 */
@JsonClass(generateAdapter = true)
class FHIRProcessRequest(
    /** Requested action. */
    @Json(name= "action")
    val action: FHIRActionList? = null,

    /** Creation date. */
    @Json(name= "created")
    val created: FHIRCBDateTime? = null,

    /** Items to exclude from processing. */
    @Json(name= "exclude")
    val exclude: Array<String>? = null,

    /** Business identifiers. */
    @Json(name= "identifier")
    val identifier: Array<FHIRIdentifier>? = null,

    /** Items to include in processing. */
    @Json(name= "include")
    val include: Array<String>? = null,

    /** Items to re-adjudicate. */
    @Json(name= "item")
    val item: Array<FHIRProcessRequestItem>? = null,

    /** Nullify flag. */
    @Json(name= "nullify")
    val nullify: Boolean? = null,

    /** Responsible organization. */
    @Json(name= "organization")
    val organization: FHIRCBReference? = null,

    /** Period. */
    @Json(name= "period")
    val period: FHIRPeriod? = null,

    /** Responsible practitioner. */
    @Json(name= "provider")
    val provider: FHIRCBReference? = null,

    /** Reference number. */
    @Json(name= "reference")
    val reference: String? = null,

    /** Request reference. */
    @Json(name= "request")
    val request: FHIRCBReference? = null,

    /** Response reference. */
    @Json(name= "response")
    val response: FHIRCBReference? = null,

    /** Request status. */
    @Json(name= "status")
    val status: String? = null,

    /** Target of the request. */
    @Json(name= "target")
    val target: FHIRCBReference? = null,

    // Inherited fields from FHIRDomainResource:

    /** Contained, inline Resources. */
    @Json(name= "contained")
    contained: Array<FHIRCBResource>? = null,
    /** Additional Content defined by implementations. */
    @Json(name= "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    /** Extensions that cannot be ignored. */
    @Json(name= "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    /** Text summary of the resource, for human interpretation. */
    @Json(name= "text")
    text: FHIRNarrative? = null,

    /** Unique id for inter-element referencing. */
    @Json(name= "id")
    id: String? = null,

    
    @Json(name= "implicitRules")
    implicitRules: String? = null,
    
    @Json(name= "language")
    language: String? = null,
    
    @Json(name= "meta")
    meta: FHIRMeta? = null,

    
    @Json(name = "resourceType")
    classResourceType: String? = "ProcessRequest",
) : FHIRDomainResource(
    contained = contained,
    fhirExtension = fhirExtension,
    modifierExtension = modifierExtension,
    text = text,
    id = id,
    implicitRules = implicitRules,
    language = language,
    meta = meta,
    classResourceType = classResourceType,
) {



}

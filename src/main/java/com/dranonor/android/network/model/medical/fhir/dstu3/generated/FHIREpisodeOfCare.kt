/*
 * Models a FHIR EpisodeOfCare resource whose JSON names are set by @Json, with Moshi generating
 * its adapter. Its own fields are open vals. The nine DomainResource fields are plain parameters
 * passed straight to FHIRDomainResource, so they are stored and exposed only through that base
 * class.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * patient and status are non-null and have no default, so every construction must supply them,
 * while every other parameter may be omitted. classResourceType defaults to "EpisodeOfCare", so a
 * construction that omits it still gets that type name; passing null explicitly replaces it.
 */
@JsonClass(generateAdapter = true)
open class FHIREpisodeOfCare(
    @Json(name = "account")
    open val account: Array<FHIRCBReference>? = null,
    @Json(name = "careManager")
    open val careManager: FHIRCBReference? = null,
    @Json(name = "diagnosis")
    open val diagnosis: Array<FHIREpisodeOfCareDiagnosis>? = null,
    @Json(name = "identifier")
    open val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "managingOrganization")
    open val managingOrganization: FHIRCBReference? = null,
    @Json(name = "patient")
    open val patient: FHIRCBReference,
    @Json(name = "period")
    open val period: FHIRPeriod? = null,
    @Json(name = "referralRequest")
    open val referralRequest: Array<FHIRCBReference>? = null,
    @Json(name = "status")
    open val status: FHIREpisodeOfCareStatus,
    @Json(name = "statusHistory")
    open val statusHistory: Array<FHIREpisodeOfCareStatusHistory>? = null,
    @Json(name = "team")
    open val team: Array<FHIRCBReference>? = null,
    @Json(name = "type")
    open val type: Array<FHIRCodeableConcept>? = null,
    /*
        DomainResource
    */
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
    classResourceType: String? = "EpisodeOfCare"
) : FHIRDomainResource(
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

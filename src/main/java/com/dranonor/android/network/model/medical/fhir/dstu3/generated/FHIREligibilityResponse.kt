/*
 * Models an EligibilityResponse resource for Moshi. The class's own properties hold the response
 * details, and nested error and insurance entries use the sibling generated classes. The remaining
 * constructor parameters go unchanged to the FHIRDomainResource superclass. Every parameter is
 * nullable with a default, so JSON with missing keys still builds an instance.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Only the first thirteen parameters become properties here. The rest are plain constructor
 * parameters passed to FHIRDomainResource by position, so reordering that call changes which
 * superclass slot each value reaches. classResourceType defaults to "EligibilityResponse" rather
 * than null and is bound to the "resourceType" key.
 */
@JsonClass(generateAdapter = true)
open class FHIREligibilityResponse(
    @Json(name = "created")
    open val created: FHIRCBDateTime? = null,
    @Json(name = "disposition")
    open val disposition: String? = null,
    @Json(name = "error")
    open val error: Array<FHIREligibilityResponseError>? = null,
    @Json(name = "form")
    open val form: FHIRCodeableConcept? = null,
    @Json(name = "identifier")
    open val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "inforce")
    open val inforce: Boolean? = null,
    @Json(name = "insurance")
    open val insurance: Array<FHIREligibilityResponseInsurance>? = null,
    @Json(name = "insurer")
    open val insurer: FHIRCBReference? = null,
    @Json(name = "outcome")
    open val outcome: FHIRCodeableConcept? = null,
    @Json(name = "request")
    open val request: FHIRCBReference? = null,
    @Json(name = "requestOrganization")
    open val requestOrganization: FHIRCBReference? = null,
    @Json(name = "requestProvider")
    open val requestProvider: FHIRCBReference? = null,
    @Json(name = "status")
    open val status: String? = null,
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
    classResourceType: String? = "EligibilityResponse"
) : FHIRDomainResource(
    contained,
    fhirExtension,
    modifierExtension,
    text,
    id,
    implicitRules,
    language,
    meta,
    classResourceType
)

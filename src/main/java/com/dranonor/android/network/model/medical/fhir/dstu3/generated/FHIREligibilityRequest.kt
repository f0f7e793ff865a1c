/*
 * Models a DSTU3 EligibilityRequest resource as an immutable object that Moshi reads and writes
 * through a generated adapter. Sixteen properties belong to the request itself. The remaining nine
 * constructor parameters are not stored here; they are handed in order to FHIRDomainResource,
 * which takes the contained resources, extensions, narrative, id, rules, language, meta and
 * resource type. Every parameter is nullable and defaults to null, except the resource type, which
 * defaults to "EligibilityRequest".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * The Json names bind JSON keys to parameters where the spellings differ, such as "extension" to
 * fhirExtension and "resourceType" to classResourceType. A default applies only when the argument
 * is omitted. A caller that passes null explicitly gets null, and the adapter does exactly that
 * for a key that is present with a null value.
 */
@JsonClass(generateAdapter = true)
open class FHIREligibilityRequest(
    @Json(name = "benefitCategory") val benefitCategory: FHIRCodeableConcept? = null,
    @Json(name = "benefitSubCategory") val benefitSubCategory: FHIRCodeableConcept? = null,
    @Json(name = "businessArrangement") val businessArrangement: String? = null,
    @Json(name = "coverage") val coverage: FHIRCBReference? = null,
    @Json(name = "created") val created: FHIRCBDateTime? = null,
    @Json(name = "enterer") val enterer: FHIRCBReference? = null,
    @Json(name = "facility") val facility: FHIRCBReference? = null,
    @Json(name = "identifier") val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "insurer") val insurer: FHIRCBReference? = null,
    @Json(name = "organization") val organization: FHIRCBReference? = null,
    @Json(name = "patient") val patient: FHIRCBReference? = null,
    @Json(name = "priority") val priority: FHIRCodeableConcept? = null,
    @Json(name = "provider") val provider: FHIRCBReference? = null,
    @Json(name = "servicedDate") val servicedDate: FHIRCBDate? = null,
    @Json(name = "servicedPeriod") val servicedPeriod: FHIRPeriod? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "EligibilityRequest"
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

/*
 * Moshi model for a DSTU3 Group resource. Its own fields are stored here, and the shared resource
 * fields (contained, extension, text, id, meta and others) are passed to FHIRDomainResource. A
 * generated adapter handles JSON conversion.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * actual and type have no default values, so the generated adapter treats them as required and
 * rejects JSON without them. resourceType defaults to "Group" when the key is absent. An explicit
 * JSON null still overrides that default.
 */
@JsonClass(generateAdapter = true)
open class FHIRGroup(
    @Json(name = "active") val active: Boolean? = null,
    @Json(name = "actual") val actual: Boolean,
    @Json(name = "characteristic") val characteristic: Array<FHIRGroupCharacteristic>? = null,
    @Json(name = "code") val code: FHIRCodeableConcept? = null,
    @Json(name = "identifier") val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "member") val member: Array<FHIRGroupMember>? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "type") val type: FHIRGroupType,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension : Array<FHIRExtension>? = null,
    @Json(name = "text") text : FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "Group"
) : FHIRDomainResource(contained,
        fhirExtension,
        modifierExtension,
        text,
        id,
        implicitRules,
        language,
        meta,
        classResourceType)

/*
 * Models a FHIR Bundle resource for Moshi: a collection of entries with links, an optional total
 * count, an identifier and a signature. The base resource fields are passed unchanged to
 * FHIRResource.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The type property has no default, so JSON that lacks it cannot be read. resourceType defaults to
 * "Bundle" only when the key is absent.
 */
@JsonClass(generateAdapter = true)
open class FHIRBundle(
    @Json(name = "entry") val entry: Array<FHIRBundleEntry>? = null,
    @Json(name = "identifier") val identifier: FHIRIdentifier? = null,
    @Json(name = "link") val link: Array<FHIRBundleLink>? = null,
    @Json(name = "signature") val signature: FHIRSignature? = null,
    @Json(name = "total") val total: Int? = null,
    @Json(name = "type") val type: FHIRBundleType,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "Bundle"
) : FHIRResource(
    id = id,
    implicitRules = implicitRules,
    language = language,
    meta = meta,
    classResourceType = classResourceType
)

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Content in a format defined elsewhere: inline base64 data or a url, with its mime type.
 */
@JsonClass(generateAdapter = true)
open class FHIRAttachment(
    @Json(name = "contentType") val contentType: String? = null,
    @Json(name = "creation") val creation: FHIRCBDateTime? = null,
    @Json(name = "data") val data: String? = null,
    @Json(name = "hash") val hash: String? = null,
    @Json(name = "language") val language: String? = null,
    @Json(name = "size") val size: Int? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = "Attachment"
) : FHIRElement(fhirExtension, id, classResourceType)

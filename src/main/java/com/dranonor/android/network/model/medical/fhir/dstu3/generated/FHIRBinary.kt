/*
 * Declares the Binary resource model: required content and contentType strings, an optional
 * securityContext reference, and the common resource fields passed up to FHIRResource.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi look up the generated FHIRBinaryJsonAdapter, and classResourceType
 * defaults to "Binary" when no value is supplied.
 */
@JsonClass(generateAdapter = true)
open class FHIRBinary (
    @Json(name = "content")
    val content: String,
    @Json(name = "contentType")
    val contentType: String,
    @Json(name = "securityContext")
    val securityContext: FHIRCBReference? = null,

    // Resource
    @Json(name = "id")
    id: String? = null,
    @Json(name = "implicitRules")
    implicitRules: String? = null,
    @Json(name = "language")
    language: String? = null,
    @Json(name = "meta")
    meta: FHIRMeta? = null,
    @Json(name = "resourceType")
    classResourceType: String? = "Binary",
) : FHIRResource(id, implicitRules, language, meta, classResourceType)

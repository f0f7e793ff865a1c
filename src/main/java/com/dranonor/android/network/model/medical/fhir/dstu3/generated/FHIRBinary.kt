package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import mk.b_2
import mk.c_2

/**
 * The resourceType defaults to "Binary" only when the key is absent from the JSON. An explicit
 * null stays null.
 */
@c_2(generateAdapter = true)
open class FHIRBinary (
    @b_2(name = "content")
    val content: String,
    @b_2(name = "contentType")
    val contentType: String,
    @b_2(name = "securityContext")
    val securityContext: FHIRCBReference? = null,

    // Resource
    @b_2(name = "id")
    id: String? = null,
    @b_2(name = "implicitRules")
    implicitRules: String? = null,
    @b_2(name = "language")
    language: String? = null,
    @b_2(name = "meta")
    meta: FHIRMeta? = null,
    @b_2(name = "resourceType")
    classResourceType: String? = "Binary",
) : FHIRResource(id, implicitRules, language, meta, classResourceType)

/*
 * Models the insurance entry of a claim for Moshi, mapping each JSON name one-to-one onto a
 * constructor parameter, and passes the common element fields up to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * coverage, focal and sequence have no defaults, so a generated adapter must find them in the
 * JSON. The last four parameters are not properties of this class; they are handed on to the
 * FHIRBackboneElement constructor.
 */
@JsonClass(generateAdapter = true)
open class FHIRClaimInsurance (
        @Json(name = "businessArrangement")
        val businessArrangement: String? = null,

        @Json(name = "claimResponse")
        val claimResponse: FHIRCBReference? = null,

        @Json(name = "coverage")
        val coverage: FHIRCBReference,

        @Json(name = "focal")
        val focal: Boolean,

        @Json(name = "preAuthRef")
        val preAuthRef: Array<String>? = null,

        @Json(name = "sequence")
        val sequence: Int,

        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,

        @Json(name = "extension")
        extensions: Array<FHIRExtension>? = null,

        @Json(name = "id")
        id: String? = null,

        @Json(name = "resourceType")
        resourceType: String? = null
): FHIRBackboneElement(modifierExtension, extensions, id, resourceType)

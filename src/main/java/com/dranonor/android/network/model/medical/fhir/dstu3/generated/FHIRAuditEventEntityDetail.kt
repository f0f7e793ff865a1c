/*
 * Holds one named property of an audit entity. type and value are required non-null strings, and
 * the other parameters are optional, default to null and are passed on to FHIRBackboneElement.
 * Moshi looks up its adapter by the class name plus JsonAdapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRAuditEventEntityDetail(

    /* Name of the property */
    @Json(name = "type") val type: String,

    /* Property value */
    @Json(name = "value") val value: String,

    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,

    /* extension */
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,

    /* id */
    @Json(name = "id") id: String? = null,

    /* resourceType */
    @Json(name = "resourceType") classResourceType: String? = null

) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

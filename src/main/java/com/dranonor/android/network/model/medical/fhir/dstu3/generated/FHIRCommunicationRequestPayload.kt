/*
 * Holds a communication request payload as three optional content fields (attachment, reference or
 * string) and passes the other four optional constructor values up to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi's code generator emit FHIRCommunicationRequestPayloadJsonAdapter,
 * and every parameter defaults to null, so any subset of keys parses.
 */
@JsonClass(generateAdapter = true)
open class FHIRCommunicationRequestPayload(

        @Json(name = "contentAttachment")
        val contentAttachment: FHIRAttachment? = null,

        @Json(name = "contentReference")
        val contentReference: FHIRCBReference? = null,

        @Json(name = "contentString")
        val contentString: String? = null,

        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,

        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,

        @Json(name = "id")
        id: String? = null,

        @Json(name = "resourceType")
        classResourceType: String? = null

) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

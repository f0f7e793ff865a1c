/*
 * Holds one routing destination of a message header: a required endpoint plus an optional name and
 * target reference, with the shared element fields passed on to FHIRBackboneElement. Moshi reads
 * and writes it through FHIRMessageHeaderDestinationJsonAdapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * classResourceType defaults to null here, whereas FHIRMessageHeader defaults it to its own type
 * name.
 */
@JsonClass(generateAdapter = true)
open class FHIRMessageHeaderDestination(
    /** Indicates where the message should be routed to */
    @Json(name = "endpoint")
    val endpoint: String,
    /** Human-readable name for the target */
    @Json(name = "name")
    val name: String? = null,
    /** Actual destination for the message */
    @Json(name = "target")
    val target: FHIRCBReference? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension, fhirExtension = fhirExtension, id = id,
    classResourceType = classResourceType
) {
}

/*
 * Moshi-annotated subclass of FHIRReference whose constructor forwards display, identifier,
 * reference, extension, id and resourceType to the parent unchanged. Only reference has no
 * default, so callers must pass it, though null is accepted.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base

import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIdentifier
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRReference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FHIRCBReference(
    @Json(name = "display")
    display: String? = null,
    @Json(name = "identifier")
    identifier: FHIRIdentifier? = null,
    @Json(name = "reference")
    reference: String?,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRReference(display, identifier, reference, fhirExtension, id, classResourceType)

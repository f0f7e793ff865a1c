/*
 * Holds the security part of a REST capability entry, made of certificates, a cors flag, a
 * description and services. Each field is nullable and defaults to null, and Moshi generates the
 * adapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the first four parameters become properties here; the JSON key description maps to
 * fhirDescription, and the last four go unchanged to FHIRBackboneElement.
 */
@JsonClass(generateAdapter = true)
open class FHIRCapabilityStatementRestSecurity(
    @Json(name = "certificate") val certificate: Array<FHIRCapabilityStatementRestSecurityCertificate>? = null,
    @Json(name = "cors") val cors: Boolean? = null,
    @Json(name = "description") val fhirDescription: String? = null,
    @Json(name = "service") val service: Array<FHIRCodeableConcept>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) :
    FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

/*
 * Describes one dependency of an implementation guide: a dependency type and a uri, both required,
 * with the shared element fields forwarded to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only type and uri lack defaults. resourceType defaults to null, as in
 * FHIRImmunizationVaccinationProtocol.
 */
@JsonClass(generateAdapter = true)
open class FHIRImplementationGuideDependency(
    @Json(name = "type") val type: FHIRGuideDependencyType,
    @Json(name = "uri") val uri: String,

    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null

) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)

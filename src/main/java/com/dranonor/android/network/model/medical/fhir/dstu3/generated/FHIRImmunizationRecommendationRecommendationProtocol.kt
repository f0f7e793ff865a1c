/*
 * Holds one protocol entry of an immunization recommendation, with every parameter defaulting to
 * null. The @Json names map JSON keys such as description onto properties, and the extension, id
 * and resourceType values are forwarded to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi use
 * FHIRImmunizationRecommendationRecommendationProtocolJsonAdapter, which never reads or writes
 * resourceType.
 */
@JsonClass(generateAdapter = true)
open class FHIRImmunizationRecommendationRecommendationProtocol(
    @Json(name = "authority")
    val authority: FHIRCBReference? = null,
    @Json(name = "doseSequence")
    val doseSequence: Int? = null,
    @Json(name = "description")
    val fhirDescription: String? = null,
    @Json(name = "series")
    val series: String? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension = modifierExtension, fhirExtension = fhirExtension, id = id, classResourceType = classResourceType)

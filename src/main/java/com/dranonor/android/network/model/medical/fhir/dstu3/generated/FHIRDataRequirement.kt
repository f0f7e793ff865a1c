/*
 * Models a FHIR DSTU3 DataRequirement: a required type plus optional code filters, date filters,
 * mustSupport entries and profiles, with extension, id and resourceType passed up to FHIRElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use a matching JsonAdapter class for this type;
 * classResourceType defaults to "DataRequirement", while the filter classes default it to null.
 */
@JsonClass(generateAdapter = true)
open class FHIRDataRequirement(
    @Json(name = "codeFilter")
    val codeFilter: Array<FHIRDataRequirementCodeFilter>? = null,
    @Json(name = "dateFilter")
    val dateFilter: Array<FHIRDataRequirementDateFilter>? = null,
    @Json(name = "mustSupport")
    val mustSupport: Array<String>? = null,
    @Json(name = "profile")
    val profile: Array<String>? = null,
    @Json(name = "type")
    val type: String,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = "DataRequirement",
) : FHIRElement(
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType,
)

/*
 * Holds one type entry of an element definition, in which code is the only constructor parameter
 * without a default. The last three parameters are passed to the FHIRElement superclass and are
 * not declared as properties here.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with FHIRElementDefinitionTypeJsonAdapter for Moshi.
 */
@JsonClass(generateAdapter = true)
open class FHIRElementDefinitionType(

        @Json(name = "aggregation")
        val aggregation: Array<FHIRAggregationMode>? = null,

    @Json(name = "code")
    val code: String,

        @Json(name = "profile")
        val profile: String? = null,

        @Json(name = "targetProfile")
        val targetProfile: String? = null,

        @Json(name = "versioning")
        val versioning: FHIRReferenceVersionRules? = null,

        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,

        @Json(name = "id")
        id: String? = null,

        @Json(name = "resourceType")
        classResourceType: String? = null

) : FHIRElement(fhirExtension, id, classResourceType)

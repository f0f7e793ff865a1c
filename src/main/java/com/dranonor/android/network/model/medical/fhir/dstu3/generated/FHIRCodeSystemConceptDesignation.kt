/*
 * Holds one alternate designation of a concept: a required value string with an optional language
 * code and use coding, passing extensions and id on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * FHIRCodeSystemConceptDesignationJsonAdapter reads and writes this class, and it throws when the
 * non-default value is absent or null.
 */
@JsonClass(generateAdapter = true)
open class FHIRCodeSystemConceptDesignation(
        @Json(name="language") public val language: String? = null,
                    @Json(name = "use") public val use: FHIRCoding? = null,
                    @Json(name = "value") public val value: String,

                    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
                            @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
                            @Json(name = "id") id: String? = null,
                            @Json(name = "resourceType") classResourceType: String? = null

) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType) {

}

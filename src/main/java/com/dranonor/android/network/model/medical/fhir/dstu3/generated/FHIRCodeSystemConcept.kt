/*
 * Models one concept entry of a code system: a required code with optional definition, display
 * text, designations and property values. Its concept array holds children of the same type, so
 * concepts nest into a tree of any depth. The four trailing parameters pass straight to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * resourceType here defaults to null, unlike the "CodeSystem" default in FHIRCodeSystem.
 */
@JsonClass(generateAdapter = true)
open class FHIRCodeSystemConcept(
                    @Json(name = "code") public val code: String,
        @Json(name="concept") public val concept: Array<FHIRCodeSystemConcept>? = null,
        @Json(name="definition") public val definition: String? = null,
        @Json(name="designation") public val designation: Array<FHIRCodeSystemConceptDesignation>? = null,
        @Json(name="display") public val display: String? = null,
            @Json(name="property") public val property: Array<FHIRCodeSystemConceptProperty>? = null,

                    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
                            @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
                            @Json(name = "id") id: String? = null,
                            @Json(name = "resourceType") classResourceType: String? = null

) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

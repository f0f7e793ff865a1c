/*
 * Models a FHIR DSTU3 CodeSystem resource as an immutable Moshi-mapped class whose constructor
 * parameters map one-to-one onto JSON keys through @Json names. Only content and status lack
 * defaults, so a caller must always supply those two; every other field is nullable and defaults
 * to null. Repeating elements such as concept, filter and property are held as arrays, and concept
 * carries FHIRCodeSystemConcept trees. The last nine parameters are not stored here but handed on
 * to FHIRDomainResource, with resourceType defaulting to "CodeSystem".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

/**
 * With generateAdapter = true, Moshi code generation builds a dedicated JSON adapter for this
 * class, in the same shape as FHIRCodeSystemConceptDesignationJsonAdapter. Three Kotlin names
 * differ from their JSON keys: description maps to fhirDescription, extension to fhirExtension and
 * resourceType to classResourceType. Kotlin code must use the Kotlin names, while wire data keeps
 * the JSON ones.
 */
@JsonClass(generateAdapter = true)
open class FHIRCodeSystem(
        @Json(name="caseSensitive") public val caseSensitive: Boolean? = null,
        @Json(name="compositional") public val compositional: Boolean? = null,
        @Json(name="concept") public val concept: Array<FHIRCodeSystemConcept>? = null,
            @Json(name = "contact") val contact: Array<FHIRContactDetail>? = null,
        @Json(name="content") public val content: FHIRCodeSystemContentMode,
        @Json(name="copyright") public val copyright: String? = null,
        @Json(name="count") public val count: Int? = null,
        @Json(name="date") public val date: FHIRCBDateTime? = null,
                    @Json(name = "experimental") public val experimental: Boolean? = null,
        @Json(name="description") public val fhirDescription: String? = null,
        @Json(name="filter") public val filter: Array<FHIRCodeSystemFilter>? = null,
                @Json(name = "hierarchyMeaning") public val hierarchyMeaning: FHIRCodeSystemHierarchyMeaning? = null,
                    @Json(name = "identifier") public val identifier: FHIRIdentifier? = null,
        @Json(name="jurisdiction") public val jurisdiction: Array<FHIRCodeableConcept>? = null,
        @Json(name="name") public val name: String? = null,
        @Json(name="property") public val property: Array<FHIRCodeSystemProperty>? = null,
        @Json(name="publisher") public val publisher: String? = null,
        @Json(name="purpose") public val purpose: String? = null,
        @Json(name="status") public val status: FHIRPublicationStatus,
                    @Json(name = "title") public val title: String? = null,
        @Json(name="url") public val url: String? = null,
        @Json(name="useContext") public val useContext: Array<FHIRUsageContext>? = null,
        @Json(name="valueSet") public val valueSet: String? = null,
                @Json(name = "version") public val version: String? = null,
                    @Json(name = "versionNeeded") public val versionNeeded: Boolean? = null,

                    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
                            @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
                            @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
                            @Json(name = "text") text: FHIRNarrative? = null,
                            @Json(name = "id") id: String? = null,
                            @Json(name = "implicitRules") implicitRules: String? = null,
                            @Json(name = "language") language: String? = null,
                            @Json(name = "meta") meta: FHIRMeta? = null,
                            @Json(name = "resourceType") classResourceType: String? = "CodeSystem"

) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)

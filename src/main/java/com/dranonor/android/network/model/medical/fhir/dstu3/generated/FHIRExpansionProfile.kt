/*
 * Models an ExpansionProfile resource for Moshi, whose generated adapter reads and writes each
 * constructor parameter under its @Json key. Parameters declared with val become properties of
 * this class. The parameters from contained through resourceType have no val and are passed by
 * position to FHIRDomainResource, so their order in the superclass call must match that
 * constructor. Three keys differ from their Kotlin names: description becomes fhirDescription,
 * extension becomes fhirExtension and resourceType becomes classResourceType.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because status has no default, JSON without it fails to decode. Any other omitted key falls back
 * to its default, so a missing resourceType becomes "ExpansionProfile", while an explicit JSON
 * null sets it to null.
 */
@JsonClass(generateAdapter = true)
open class FHIRExpansionProfile(
        @Json(name = "activeOnly")
        val activeOnly: Boolean? = null,
        @Json(name = "contact")
        val contact: Array<FHIRContactDetail>? = null,
        @Json(name = "date")
        val date: FHIRCBDateTime? = null,
        @Json(name = "designation")
        val designation: FHIRExpansionProfileDesignation? = null,
        @Json(name = "displayLanguage")
        val displayLanguage: String? = null,
        @Json(name = "excludeNested")
        val excludeNested: Boolean? = null,
        @Json(name = "excludeNotForUI")
        val excludeNotForUI: Boolean? = null,
        @Json(name = "excludePostCoordinated")
        val excludePostCoordinated: Boolean? = null,
        @Json(name = "excludedSystem")
        val excludedSystem: FHIRExpansionProfileExcludedSystem? = null,
        @Json(name = "experimental")
        val experimental: Boolean? = null,
        @Json(name = "description")
        val fhirDescription: String? = null,
        @Json(name = "fixedVersion")
        val fixedVersion: Array<FHIRExpansionProfileFixedVersion>? = null,
        @Json(name = "identifier")
        val identifier: FHIRIdentifier? = null,
        @Json(name = "includeDefinition")
        val includeDefinition: Boolean? = null,
        @Json(name = "includeDesignations")
        val includeDesignations: Boolean? = null,
        @Json(name = "jurisdiction")
        val jurisdiction: Array<FHIRCodeableConcept>? = null,
        @Json(name = "limitedExpansion")
        val limitedExpansion: Boolean? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "publisher")
        val publisher: String? = null,
        @Json(name = "status")
        val status: FHIRPublicationStatus,
        @Json(name = "url")
        val url: String? = null,
        @Json(name = "useContext")
        val useContext: Array<FHIRUsageContext>? = null,
        @Json(name = "version")
        val version: String? = null,
        @Json(name = "contained")
        contained: Array<FHIRCBResource>? = null,
        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "text")
        text: FHIRNarrative? = null,
        @Json(name = "id")
        id: String? = null,
        @Json(name = "implicitRules")
        implicitRules: String? = null,
        @Json(name = "language")
        language: String? = null,
        @Json(name = "meta")
        meta: FHIRMeta? = null,
        @Json(name = "resourceType")
        classResourceType: String? = "ExpansionProfile"
) : FHIRDomainResource(
        contained,
        fhirExtension,
        modifierExtension,
        text,
        id,
        implicitRules,
        language,
        meta,
        classResourceType
) {
}

/*
 * Holds one resource entry of a DSTU3 capability statement's REST section as an immutable model
 * built by Moshi. It records which resource type the entry covers, the interactions and search
 * parameters it supports, and its conditional, versioning and reference-handling settings. Moshi
 * binds each JSON key through the @Json names on the constructor parameters. Several of those keys
 * are singular, such as interaction or searchParam, and land in plural properties. Only
 * interaction and type have no default, and every other argument falls back to null. The four
 * inherited arguments go straight up to FHIRBackboneElement before the own fields are assigned.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRCapabilityStatementRestResource: FHIRBackboneElement{
    
    /**
     * Every own property is a read-only val assigned once in the constructor, and a nullable one
     * stays null when its argument is not passed.
     */
    public val conditionalCreate: Boolean?
    public val conditionalDelete: FHIRConditionalDeleteStatus?
    public val conditionalRead: FHIRConditionalReadStatus?
    public val conditionalUpdate: Boolean?
    public val documentation: String?
    public val interactions: Array<FHIRCapabilityStatementRestResourceInteraction>
    public val profile: FHIRCBReference?
    public val readHistory: Boolean?
    public val referencePolicies: Array<FHIRReferenceHandlingPolicy>?
    public val searchIncludes: Array<String>?
    public val searchParams: Array<FHIRCapabilityStatementRestResourceSearchParam>?
    public val searchRevIncludes: Array<String>?
    public val type: String
    public val updateCreate: Boolean?
    public val versioning: FHIRResourceVersionPolicy?

    public constructor(
        @Json(name = "conditionalCreate") conditionalCreate: Boolean? = null,
        @Json(name = "conditionalDelete") conditionalDelete: FHIRConditionalDeleteStatus? = null,
        @Json(name = "conditionalRead") conditionalRead: FHIRConditionalReadStatus? = null,
        @Json(name = "conditionalUpdate") conditionalUpdate: Boolean? = null,
        @Json(name = "documentation") documentation: String? = null,
        @Json(name = "interaction") interaction: Array<FHIRCapabilityStatementRestResourceInteraction>,
        @Json(name = "profile") profile: FHIRCBReference? = null,
        @Json(name = "readHistory") readHistory: Boolean? = null,
        @Json(name = "referencePolicy") referencePolicy: Array<FHIRReferenceHandlingPolicy>? = null,
        @Json(name = "searchInclude") searchInclude: Array<String>? = null,
        @Json(name = "searchParam") searchParam: Array<FHIRCapabilityStatementRestResourceSearchParam>? = null,
        @Json(name = "searchRevInclude") searchRevInclude: Array<String>? = null,
        @Json(name = "type") type: String,
        @Json(name = "updateCreate") updateCreate: Boolean? = null,
        @Json(name = "versioning") versioning: FHIRResourceVersionPolicy? = null,
        @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id") id: String? = null,
        @Json(name = "resourceType") classResourceType: String? = null,
    )
    :super(
        modifierExtension,
        fhirExtension,
        id,
        classResourceType,
    )
     {
        this.conditionalCreate = conditionalCreate
        this.conditionalDelete = conditionalDelete
        this.conditionalRead = conditionalRead
        this.conditionalUpdate = conditionalUpdate
        this.documentation = documentation
        // This property is plural although the JSON key and parameter are singular, and the same
        // renaming applies to referencePolicy, searchInclude, searchParam and searchRevInclude
        // below.
        this.interactions = interaction
        this.profile = profile
        this.readHistory = readHistory
        this.referencePolicies = referencePolicy
        this.searchIncludes = searchInclude
        this.searchParams = searchParam
        this.searchRevIncludes = searchRevInclude
        // type is a required non-null String with no default, so every caller must supply it.
        this.type = type
        this.updateCreate = updateCreate
        this.versioning = versioning
    }
}

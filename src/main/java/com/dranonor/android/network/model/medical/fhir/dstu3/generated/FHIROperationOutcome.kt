package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * A collection of error, warning, or information messages that result from a system action.
 */
   @JsonClass(generateAdapter = true)
    open class FHIROperationOutcome(
            @Json(name = "issue") 
            val `issue`: Array<FHIROperationOutcomeIssue>, 
            /**
             * These resources do not have an independent existence apart from the resource that contains them - they cannot be identified independently, and nor can they have their own independent transaction scope.
             */
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
            @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
            @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
            @Json(name = "text") text: FHIRNarrative? = null,
            @Json(name = "id") id: String? = null,
            /**
             * A reference to a set of rules that were followed when the resource was constructed, and which must be understood when processing the content. Often, this is a reference to an implementation guide that defines the special rules along with other profiles etc.
             */
    @Json(name = "implicitRules") implicitRules: String? = null,
            /**
             * The base language in which the resource is written.
             */
    @Json(name = "language") language: String? = null,
            /**
             * The metadata about the resource. This is content that is maintained by the infrastructure. Changes to the content may not always be associated with version changes to the resource.
             */
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "OperationOutcome",
    ): FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)

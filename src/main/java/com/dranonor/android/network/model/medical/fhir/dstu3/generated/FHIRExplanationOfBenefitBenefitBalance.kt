package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This resource provides: the claim details; adjudication details from the processing of a Claim; and optionally account balance information, for informing the subscriber of the benefits provided.
 */
@JsonClass(generateAdapter = true)
open class FHIRExplanationOfBenefitBenefitBalance(

    /**
     * Code to identify the general type of benefits under which products and services are provided.
     */
    @Json(name = "category")
    val category: FHIRCodeableConcept,

    /**
     * True if the indicated class of service is excluded from the plan, missing or False indicates the product or service is included in the coverage.
     */
    @Json(name = "excluded")
    val excluded: Boolean? = null,

    /**
     * A richer description of the benefit or services covered.
     */
    @Json(name = "description")
    val fhirDescription: String? = null,

    /**
     * Benefits Used to date.
     */
    @Json(name = "financial")
    val financial: Array<FHIRExplanationOfBenefitBenefitBalanceFinancial>? = null,

    /**
     * A short name or tag for the benefit.
     */
    @Json(name = "name")
    val name: String? = null,

    /**
     * Is a flag to indicate whether the benefits refer to in-network providers or out-of-network providers.
     */
    @Json(name = "network")
    val network: FHIRCodeableConcept? = null,

    /**
     * A break down of the benefit for more detailed reporting.
     */
    @Json(name = "subCategory")
    val subCategory: FHIRCodeableConcept? = null,

    /**
     * The term or period of the values such as 'maximum lifetime benefit' or 'maximum annual vistis'.
     */
    @Json(name = "term")
    val term: FHIRCodeableConcept? = null,

    /**
     * Indicates if the benefits apply to an individual or to the family.
     */
    @Json(name = "unit")
    val unit: FHIRCodeableConcept? = null,

    /**
     * A modifierExtension that provides extension values that are allowed in addition to those provided by the normal 'extension'. These extensions can be ignored by servers or applications that do not process information according to the definition. Extensions found on the base element are only ignored if the name of the extension is the same; extensions with different names on the same base element are still processed. Often, these extensions are needed to make the correct processing decisions whatever the value of the element it modifies. Exposing modifierExtensions for stable element types provides a way for improved interoperability across complex relationships.
     */
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    /**
     * An Extension
     */
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    /**
     * The unique identifier associated with this object.
     */
    @Json(name = "id")
    id: String? = null,

    /**
     * Indicates the resource type of the object
     */
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension = modifierExtension, fhirExtension = fhirExtension, id = id, classResourceType = classResourceType)

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 *  HL7 FHIR
 *
 *  This resource generated from class FHIRSearchParameter
 */
@JsonClass(generateAdapter = true)
@SuppressWarnings("TooManyFunctions")
open class FHIRSearchParameter(

    /* Types of resource (if a resource is referenced)  */
    @Json(name = "base")
    val base: Array<String>,

    /* Chained names supported  */
    @Json(name = "chain")
    val chain: Array<String>? = null,

    /* Code used in URL  */
    @Json(name = "code")
    val code: String,

    /* Qualifies accepted comparators  */
    @Json(name = "comparator")
    val comparator: Array<FHIRSearchComparator>? = null,

    /* For Composite resources to define the parts  */
    @Json(name = "component")
    val component: Array<FHIRSearchParameterComponent>? = null,

    /* Contact details of the publisher  */
    @Json(name = "contact")
    val contact: Array<FHIRContactDetail>? = null,

    /* Date for this version of the search parameter  */
    @Json(name = "date")
    val date: FHIRCBDateTime? = null,

    /* Original definition for the search parameter  */
    @Json(name = "derivedFrom")
    val derivedFrom: String? = null,

    /* For testing purposes, not real usage  */
    @Json(name = "experimental")
    val experimental: Boolean? = null,

    /* FHIRPath expression that extraction values  */
    @Json(name = "expression")
    val expression: String? = null,

    /* Natural language description of the search parameter  */
    @Json(name = "description")
    val fhirDescription: String,

    /* Intended jurisdiction for search parameter (if applicable)  */
    @Json(name = "jurisdiction")
    val jurisdiction: Array<FHIRCodeableConcept>? = null,

    /* missing | exact | contains | not | text | in | not-in | below | above | type  */
    @Json(name = "modifier")
    val modifier: Array<FHIRSearchModifierCode>? = null,

    /* Name (title for display) of the search parameter  */
    @Json(name = "name")
    val name: String,

    /* Name of the publisher (organization or individual)  */
    @Json(name = "publisher")
    val publisher: String? = null,

    /* Why this search parameter is needed and why it has been designed as it has  */
    @Json(name = "purpose")
    val purpose: String? = null,

    /* draft | active | retired | unknown  */
    @Json(name = "status")
    val status: FHIRPublicationStatus,

    /* Types of resource (if a resource reference)  */
    @Json(name = "target")
    val target: Array<String>? = null,

    /* number | date | string | token | reference | composite | quantity | uri  */
    @Json(name = "type")
    val type: FHIRSearchParamType,

    /* Absolute URL used to reference this search parameter  */
    @Json(name = "url")
    val url: String,

    /* The context that the content is intended to support  */
    @Json(name = "useContext")
    val useContext: Array<FHIRUsageContext>? = null,

    /* Logical id for this version of the search parameter  */
    @Json(name = "version")
    val version: String? = null,

    /* XPath that extracts the values  */
    @Json(name = "xpath")
    val xpath: String? = null,

    /* normal | phonetic | nearby | distance | other  */
    @Json(name = "xpathUsage")
    val xpathUsage: FHIRXPathUsageType?  = null,

    /* Contained, inline Resources  */
    @Json(name = "contained")
    contained: Array<FHIRCBResource>?  = null,

    /* Additional Content defined by implementations  */
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>?  = null,

    /* Extensions that cannot be ignored  */
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>?  = null,

    /* Text summary of the resource, for human interpretation  */
    @Json(name = "text")
    text: FHIRNarrative?  = null,

    /* Logical id of this artifact  */
    @Json(name = "id")
    id: String?  = null,

    /* A set of rules under which this content was created  */
    @Json(name = "implicitRules")
    implicitRules: String?  = null,

    /* Language of the resource content  */
    @Json(name = "language")
    language: String?  = null,

    /* Metadata about the resource  */
    @Json(name = "meta")
    meta: FHIRMeta?  = null,

    /* Type of this FHIR Resource */
    @Json(name = "resourceType")
    classResourceType: String? = "SearchParameter") : FHIRDomainResource(
    contained = contained,
    fhirExtension = fhirExtension,
    modifierExtension = modifierExtension,
    text = text,
    id = id, implicitRules = implicitRules,
    language = language,
    meta = meta,
    classResourceType = classResourceType) {

}

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * The Library resource is a general-purpose container for knowledge asset definitions. It can be used to
 * describe and expose existing knowledge assets such as logic libraries and information model descriptions,
 * as well as to describe a collection of knowledge assets.
 *
 */
@JsonClass(generateAdapter = true)
open class FHIRLibrary(

    /**
     * The date on which the asset content was approved by a publisher. Approval happens once when the content
     * is officially approved for usage.
     *
     */
    @Json(name = "approvalDate")
    val approvalDate: FHIRCBDate? = null,

    /**
     * Contact details to assist a user in finding and communicating with the publisher.
     *
     */
    @Json(name = "contact")
    val contact: Array<FHIRContactDetail>? = null,

    /**
     * The content of the library as attachments.
     *
     */
    @Json(name = "content")
    val content: Array<FHIRAttachment>? = null,

    /**
     * The contributors to the content of the library.
     *
     */
    @Json(name = "contributor")
    val contributor: Array<FHIRContributor>? = null,

    /**
     * A copyright statement relating to the library and/or its contents. Copyright statements are generally
     * legal restrictions on the use and publishing of the library.
     *
     */
    @Json(name = "copyright")
    val copyright: String? = null,

    /**
     * Descriptions of the types of data that may be used as inputs to the module.
     *
     */
    @Json(name = "dataRequirement")
    val dataRequirement: Array<FHIRDataRequirement>? = null,

    /**
     * The date  (and optionally time) when the library was published. The date must change when the business
     * version changes and it must change if the status code changes. In addition, it should change when the
     * substantive content of the library changes.
     *
     */
    @Json(name = "date")
    val date: FHIRCBDateTime? = null,

    /**
     * The period during which the library content was or is planned to be in active use.
     *
     */
    @Json(name = "effectivePeriod")
    val effectivePeriod: FHIRPeriod? = null,

    /**
     * A Boolean value to indicate that this library is authored for testing purposes (or
     * education/evaluation/marketing), and is not intended to be used for genuine usage.
     *
     */
    @Json(name = "experimental")
    val experimental: Boolean? = null,

    /**
     * A free text natural language description of the library from a consumer's perspective.
     *
     */
    @Json(name = "description")
    val fhirDescription: String? = null,

    /**
     * A formal identifier that is used to identify this library when it is represented in other formats, or
     * referenced in a specification, model, design or an instance.
     *
     */
    @Json(name = "identifier")
    val identifier: Array<FHIRIdentifier>? = null,

    /**
     * A legal or geographic region in which the library is intended to be used.
     *
     */
    @Json(name = "jurisdiction")
    val jurisdiction: Array<FHIRCodeableConcept>? = null,

    /**
     * The date on which the asset content was last reviewed. Review happens periodically after that, but
     * doesn't change the original approval date.
     *
     */
    @Json(name = "lastReviewDate")
    val lastReviewDate: FHIRCBDate? = null,

    /**
     * A natural language name describing the library.
     *
     */
    @Json(name = "name")
    val name: String? = null,

    /**
     * The parameters to the module.  This collection specifies both the input and output parameters. Input
     * parameters are provided by the caller as part of the $evaluate operation. Output parameters are included
     * in the GuidanceResponse.
     *
     */
    @Json(name = "parameter")
    val parameter: Array<FHIRParameterDefinition>? = null,

    /**
     * The name of the organization or individual that published the library.
     *
     */
    @Json(name = "publisher")
    val publisher: String? = null,

    /**
     * Explanation of why this library is needed and why it has been designed as it has.
     *
     */
    @Json(name = "purpose")
    val purpose: String? = null,

    /**
     * Related resources such as additional documentation, justification, or bibliographic references.
     *
     */
    @Json(name = "relatedArtifact")
    val relatedArtifact: Array<FHIRRelatedArtifact>? = null,

    /**
     * The status of this library. Enables tracking the life-cycle of the content.
     *
     */
    @Json(name = "status")
    val status: FHIRPublicationStatus,

    /**
     * A short, descriptive, user-friendly title for the library.
     *
     */
    @Json(name = "title")
    val title: String? = null,

    /**
     * Descriptions of the purposes for which the library is intended to be used.
     *
     */
    @Json(name = "topic")
    val topic: Array<FHIRCodeableConcept>? = null,

    /**
     * The type of knowledge asset this library contains.
     *
     */
    @Json(name = "type")
    val type: FHIRCodeableConcept,

    /**
     * An absolute URI that is used to identify this library when it is referenced in a specification, model,
     * design or an instance. This SHOULD be globally unique and SHOULD be a literal address at which an
     * authoritative instance of this library is (or will be) published. This URL can be the target of a
     * canonical reference. It SHALL remain the same when the library is stored on different servers.
     *
     */
    @Json(name = "url")
    val url: String? = null,

    /**
     * Explanation of how the resource instance can be used as part of a library content.
     *
     */
    @Json(name = "usage")
    val usage: String? = null,

    /**
     * The content was developed with a focus and intent of supporting the contexts that are listed. These
     * contexts may be general categories (gender, age, ...) or may be references to specific programs
     * (insurance plans, studies, ...) and may be used to assist with indexing and searching for appropriate
     * library resources.
     *
     */
    @Json(name = "useContext")
    val useContext: Array<FHIRUsageContext>? = null,

    /**
     * The identifier that is used to identify this version of the library when it is referenced in a
     * specification, model, design or instance. This is an arbitrary value managed by the library author and
     * is not expected to be globally unique. For example, it might be a timestamp (e.g. yyyymmdd) if a managed
     * version is not available. There is also no expectation that versions can be placed in a lexicographical
     * sequence. A library can be referenced either by specifying the version explicitly (on the library
     * reference) or implicitly (by specifying a version within the context of a particular set of artifacts).
     *
     */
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
    classResourceType: String? = "Library"

):  FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)

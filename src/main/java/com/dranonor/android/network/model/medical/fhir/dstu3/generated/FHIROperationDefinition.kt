package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A formal computable definition of an operation (on the RESTful interface) or a named query (using the search
 * interaction).
 */
@JsonClass(generateAdapter = true)
open class FHIROperationDefinition(
    /**
     * Indicates that this operation definition is a constraining profile on the base.
     */
    @Json(name = "base") open val base: FHIRCBReference? = null,
    /**
     * The name used to invoke the operation.
     */
    @Json(name = "code") open val code: String,
    /**
     * Additional information about how to use this operation or named query.
     */
    @Json(name = "comment") open val comment: String? = null,
    /**
     * Contact details to assist a user in finding and communicating with the publisher.
     */
    @Json(name = "contact") open val contact: Array<FHIRContactDetail>? = null,
    /**
     * The date (and optionally time) when the operation definition was published. The date must change if and when
     * the business version changes and it must change if the status code changes. In addition, it should change when
     * the substantive content of the operation definition changes.
     */
    @Json(name = "date") open val date: FHIRCBDateTime? = null,
    /**
     * A Boolean value to indicate that this operation definition is authored for testing purposes (or
     * education/evaluation/marketing), and is not intended to be used for genuine usage.
     */
    @Json(name = "experimental") open val experimental: Boolean? = null,
    /**
     * A free text natural language description of the operation definition from a consumer's perspective.
     */
    @Json(name = "description") open val fhirDescription: String? = null,
    /**
     * Whether the operation affects state. Side effects such as producing audit trail entries do not count as
     * 'affecting state'.
     */
    @Json(name = "idempotent") open val idempotent: Boolean? = null,
    /**
     * Whether an operation is invoked at the instance level.
     */
    @Json(name = "instance") open val instance: Boolean,
    /**
     * A legal or geographic region in which the operation definition is intended to be used.
     */
    @Json(name = "jurisdiction") open val jurisdiction: Array<FHIRCodeableConcept>? = null,
    /**
     * Whether this operation or named query is an operation or a query.
     */
    @Json(name = "kind") open val kind: FHIROperationKind,
    /**
     * The label that is recommended to be used in the URL for this operation. This name should be usable as an
     * identifier for the module by machine processing applications such as code generation.
     */
    @Json(name = "name") open val name: String,
    /**
     * Defines an appropriate combination of parameters to use when invoking this operation, to help code generators
     * when generating overloaded parameter sets for this operation.
     */
    @Json(name = "overload") open val overload: Array<FHIROperationDefinitionOverload>? = null,
    /**
     * The parameters for the operation/query.
     */
    @Json(name = "parameter") open val parameter: Array<FHIROperationDefinitionParameter>? = null,
    /**
     * The name of the individual or organization that published the operation definition.
     */
    @Json(name = "publisher") open val publisher: String? = null,
    /**
     * An explanation of why this operation definition is needed and why it has been designed as it has.
     */
    @Json(name = "purpose") open val purpose: String? = null,
    /**
     * The types on which this operation can be executed.
     */
    @Json(name = "resource") open val resource: Array<String>? = null,
    /**
     * The status of this operation definition. Enables tracking the life-cycle of the content.
     */
    @Json(name = "status") open val status: FHIRPublicationStatus,
    /**
     * Whether this operation can be invoked at the system level.
     */
    @Json(name = "system") open val system: Boolean,
    /**
     * Whether this operation can be invoked at the resource type level.
     */
    @Json(name = "type") open val type: Boolean,
    /**
     * An absolute URI that is used to identify this operation definition when it is referenced in a specification,
     * model, design or an instance; also called its canonical identifier. This SHOULD be globally unique and SHOULD
     * be a literal address at which at which an authoritative instance of this operation definition is (or will be)
     * published. This URL can be the target of a canonical reference. It SHALL remain the same when the operation
     * definition is stored on different servers.
     */
    @Json(name = "url") open val url: String? = null,
    /**
     * The content was developed with a focus and intent of supporting the contexts that are listed. These terms may
     * be used to assist with indexing and searching for appropriate operation definition instances.
     */
    @Json(name = "useContext") open val useContext: Array<FHIRUsageContext>? = null,
    /**
     * The identifier that is used to identify this version of the operation definition when it is referenced in a
     * specification, model, design or instance. This is an arbitrary value managed by the operation definition author
     * and is not expected to be globally unique. For example, it might be a timestamp (e.g. yyyymmdd) if a managed
     * version is not available. There is also no expectation that versions can be placed in a lexicographical sequence.
     */
    @Json(name = "version") open val version: String? = null,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "OperationDefinition"
) : FHIRDomainResource(
    contained = contained,
    fhirExtension = fhirExtension,
    modifierExtension = modifierExtension,
    text = text,
    id = id,
    implicitRules = implicitRules,
    language = language,
    meta = meta,
    classResourceType = classResourceType
)

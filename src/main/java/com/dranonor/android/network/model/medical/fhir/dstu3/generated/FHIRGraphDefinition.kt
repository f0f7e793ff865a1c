package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Definition of a graph of resources
 *
 * A formal computable definition of a graph of resources - that is, a coherent set of resources that
 * form a graph by following references. The Graph Definition resource defines a set and makes rules
 * about the set.
 */
@JsonClass(generateAdapter = true)
public open class FHIRGraphDefinition(
  /**
   * Contact details for the publisher
   *
   * Contacts to assist a user in finding and communicating with the publisher.
   */
  @Json(name = "contact")
  public val contact: Array<FHIRContactDetail>? = null,
  /**
   * Date for this version of the graph definition
   *
   * The date (and optionally time) when the graph definition was published. The date must change
   * when the business version changes and it must change if the status code changes. In addition, it
   * should change when the substantive content of the graph definition changes.
   */
  @Json(name = "date")
  public val date: FHIRCBDateTime? = null,
  /**
   * For testing purposes, not real usage
   *
   * A Boolean value to indicate that this graph definition is authored for testing purposes (or
   * education/evaluation/marketing), and is not intended to be used for genuine usage.
   */
  @Json(name = "experimental")
  public val experimental: Boolean? = null,
  /**
   * Natural language description of the graph definition
   *
   * A free text natural language description of the graph definition from a consumer's perspective.
   */
  @Json(name = "description")
  public val fhirDescription: String? = null,
  /**
   * Intended jurisdiction for graph definition (if applicable)
   *
   * A legal or geographic region in which the graph definition is intended to be used.
   */
  @Json(name = "jurisdiction")
  public val jurisdiction: Array<FHIRCodeableConcept>? = null,
  /**
   * Links this graph makes rules about
   *
   * Links this graph can traverse
   */
  @Json(name = "link")
  public val link: Array<FHIRGraphDefinitionLink>? = null,
  /**
   * Name for this graph definition (computer friendly)
   *
   * A natural language name identifying the graph definition. This name should be usable as an
   * identifier for the module by machine processing applications such as code generation.
   */
  @Json(name = "name")
  public val name: String,
  /**
   * Patient | Encounter | Practitioner | Organization | List
   *
   * The profile that describes the use of the base resource type.
   */
  @Json(name = "profile")
  public val profile: String? = null,
  /**
   * Name of the publisher (organization or individual)
   *
   * The name of the organization or individual that published the graph definition.
   */
  @Json(name = "publisher")
  public val publisher: String? = null,
  /**
   * Why this graph definition is defined
   *
   * Explanation of why this graph definition is needed and why it has been designed as it has.
   */
  @Json(name = "purpose")
  public val purpose: String? = null,
  /**
   * Type of resource at which the graph starts
   *
   * The type of FHIR resource at which instances of this graph start.
   */
  @Json(name = "start")
  public val start: String,
  /**
   * draft | active | retired | unknown
   *
   * The status of this graph definition. Enables tracking the life-cycle of the content.
   */
  @Json(name = "status")
  public val status: FHIRPublicationStatus,
  /**
   * Logical URI to reference this graph definition (globally unique)
   *
   * An absolute URI that is used to identify this graph definition when it is referenced in a
   * specification, model, design or an instance; also called its canonical identifier. This SHOULD
   * be globally unique and SHOULD be a literal address at which at which an authoritative instance
   * of this graph definition is (or will be) published. This URL can be the target of a canonical
   * reference. It SHALL remain the same when the graph definition is stored on different servers.
   */
  @Json(name = "url")
  public val url: String? = null,
  /**
   * The context that the content is intended to support
   *
   * The content was developed with a focus and intent of supporting the contexts that are listed.
   * These contexts may be general categories (gender, age, ...) or may be references to specific
   * programs (insurance plans, studies, ...) and may be used to assist with indexing and searching
   * for appropriate graph definition instances.
   */
  @Json(name = "useContext")
  public val useContext: Array<FHIRUsageContext>? = null,
  /**
   * Business version of the graph definition
   *
   * The identifier that is used to identify this version of the graph definition when it is
   * referenced in a specification, model, design or instance. This is an arbitrary value managed by
   * the graph definition author and is not expected to be globally unique. For example, it might be
   * a timestamp (e.g. yyyymmdd) if a managed version is not available. There is also no expectation
   * that versions can be placed in a lexicographical sequence.
   */
  @Json(name = "version")
  public val version: String? = null,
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
  classResourceType: String? = "GraphDefinition",
) : FHIRDomainResource(
  contained = contained,
  fhirExtension = fhirExtension,
  modifierExtension = modifierExtension,
  text = text,
  id = id,
  implicitRules = implicitRules,
  language = language,
  meta = meta,
  classResourceType = classResourceType,
)

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Describes a set of tests
 * A structured set of tests against a FHIR server or client implementation to determine compliance
 * against the FHIR specification.
 */
@JsonClass(generateAdapter = true)
open class FHIRTestScript(
  @Json(name = "contact")
  val contact: Array<FHIRContactDetail>? = null,
  /**
   * Use and/or publishing restrictions
   * A copyright statement relating to the test script and/or its contents. Copyright statements are
   * generally legal restrictions on the use and publishing of the test script.
   */
  @Json(name = "copyright")
  val copyright: String? = null,
  /**
   * Date this was last changed
   * The date  (and optionally time) when the test script was last significantly changed. The date
   * must change when the business version changes and it must change if the status code changes. In
   * addition, it should change when the substantive content of the test script changes.
   */
  @Json(name = "date")
  val date: FHIRCBDateTime? = null,
  @Json(name = "destination")
  val destination: Array<FHIRTestScriptDestination>? = null,
  /**
   * For testing purposes, not real usage
   * A Boolean value to indicate that this test script is authored for testing purposes (or
   * education/evaluation/marketing), and is not intended to be used for genuine usage.
   */
  @Json(name = "experimental")
  val experimental: Boolean? = null,
  /**
   * Natural language description of the test script
   * A free text natural language description of the test script from a consumer's perspective.
   */
  @Json(name = "description")
  val fhirDescription: String? = null,
  /**
   * Fixture in the test script - by reference (uri)
   * Fixture in the test script - by reference (uri). All fixtures are required for the test script
   * to execute.
   */
  @Json(name = "fixture")
  val fixture: Array<FHIRTestScriptFixture>? = null,
  /**
   * Additional identifier for the test script
   * A formal identifier that is used to identify this test script when it is represented in other
   * formats, or referenced in a specification, model, design or an instance.
   */
  @Json(name = "identifier")
  val identifier: FHIRIdentifier? = null,
  /**
   * Intended jurisdiction for test script (if applicable)
   * A legal or geographic region in which the test script is intended to be used.
   */
  @Json(name = "jurisdiction")
  val jurisdiction: Array<FHIRCodeableConcept>? = null,
  @Json(name = "metadata")
  val metadata: FHIRTestScriptMetadata? = null,
  /**
   * Name for this test script (computer friendly)
   * A natural language name identifying the test script. This name should be usable as an
   * identifier for the module by machine processing applications such as code generation.
   */
  @Json(name = "name")
  val name: String,
  /**
   * An abstract server represented in a test script
   */
  @Json(name = "origin")
  val origin: Array<FHIRTestScriptOrigin>? = null,
  /**
   * Reference of the predefined profiles used by this script
   */
  @Json(name = "profile")
  val profile: Array<FHIRCBReference>? = null,
  /**
   * Name of the publisher (organization or individual)
   * The name of the individual or organization that published the test script.
   */
  @Json(name = "publisher")
  val publisher: String? = null,
  /**
   * Why this test script is defined
   * Explains why this test script is needed and why it has been designed as it has.
   */
  @Json(name = "purpose")
  val purpose: String? = null,
  @Json(name = "rule")
  val rule: Array<FHIRTestScriptRule>? = null,
  @Json(name = "ruleset")
  val ruleset: Array<FHIRTestScriptRuleset>? = null,
  /**
   * A series of required setup operations before tests are executed
   */
  @Json(name = "setup")
  val setup: FHIRTestScriptSetup? = null,
  /**
   * draft | active | retired | unknown
   * The status of this test script. Enables tracking the life-cycle of the content.
   */
  @Json(name = "status")
  val status: FHIRPublicationStatus,
  /**
   * A series of required clean up steps
   */
  @Json(name = "teardown")
  val teardown: FHIRTestScriptTeardown? = null,
  /**
   * A test in this script
   */
  @Json(name = "test")
  val test: Array<FHIRTestScriptTest>? = null,
  /**
   * Name for this test script (human friendly)
   * A short, descriptive, user-friendly title for the test script.
   */
  @Json(name = "title")
  val title: String? = null,
  /**
   * Canonical identifier for this test script, represented as an absolute URI (globally unique)
   * An absolute URI that is used to identify this test script when it is referenced in a
   * specification, model, design or an instance. This SHALL be a URL, SHOULD be globally unique,
   * and SHOULD be an address at which this test script is (or will be) published. The URL SHOULD
   * include the major version of the test script. For more information see Technical and Business
   * Versions.
   */
  @Json(name = "url")
  val url: String,
  /**
   * The context that the content is intended to support
   * The content was developed with a focus and intent of supporting the contexts that are listed.
   * These contexts may be general categories (gender, age, ...) or may be references to specific
   * programs (insurance plans, studies, ...) and may be used to assist with indexing and searching
   * for appropriate test script instances.
   */
  @Json(name = "useContext")
  val useContext: Array<FHIRUsageContext>? = null,
  /**
   * Placeholder for evaluated elements
   * Variable is set based either on element value in response body or on header field value in the
   * response headers.
   */
  @Json(name = "variable")
  val variable: Array<FHIRTestScriptVariable>? = null,
  /**
   * Business version of the test script
   * The identifier that is used to identify this version of the test script when it is referenced
   * in a specification, model, design or example. This is an arbitrary value managed by the test
   * script author and is not expected to be globally unique. For example, it might be a timestamp
   * (e.g. yyyymmdd) if a managed version is not available. There is also no expectation that
   * versions can be placed in a lexicographical sequence.
   */
  @Json(name = "version")
  val version: String? = null,
  /**
   * Contained, inline Resources
   */
  @Json(name = "contained")
  contained: Array<FHIRCBResource>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  /**
   * Extensions that cannot be ignored even if unrecognized
   */
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  /**
   * Text summary of the resource, for human interpretation
   */
  @Json(name = "text")
  text: FHIRNarrative? = null,
  /**
   * Logical id of this artifact
   */
  @Json(name = "id")
  id: String? = null,
  /**
   * A set of rules under which this content was created
   */
  @Json(name = "implicitRules")
  implicitRules: String? = null,
  /**
   * Language of the resource content
   */
  @Json(name = "language")
  language: String? = null,
  @Json(name = "meta")
  meta: FHIRMeta? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "TestScript"
) : FHIRDomainResource(
  contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta,
  classResourceType
)

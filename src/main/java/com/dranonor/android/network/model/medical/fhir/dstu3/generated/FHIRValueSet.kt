package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A value set specifies a set of codes drawn from one or more code systems.
 */
@JsonClass(generateAdapter = true)
public open class FHIRValueSet(
  /**
   * When value set includes codes from elsewhere.
   */
  @Json(name = "compose") public open val compose: FHIRValueSetCompose? = null,
  /**
   * Contact details for the publisher.
   */
  @Json(name = "contact") public open val contact: Array<FHIRContactDetail>? = null,
  /**
   * Use and/or publishing restrictions.
   */
  @Json(name = "copyright") public open val copyright: String? = null,
  /**
   * Date for given status.
   */
  @Json(name = "date") public open val date: FHIRCBDateTime? = null,
  /**
   * Used when the value set is "expanded".
   */
  @Json(name = "expansion") public open val expansion: FHIRValueSetExpansion? = null,
  /**
   * For testing purposes, not real usage.
   */
  @Json(name = "experimental") public open val experimental: Boolean? = null,
  /**
   * Whether this is intended to be used with an extensible binding.
   */
  @Json(name = "extensible") public open val extensible: Boolean? = null,
  /**
   * Human language description of the value set.
   */
  @Json(name = "description") public open val fhirDescription: String? = null,
  /**
   * Additional identifier for the value set (business identifier).
   */
  @Json(name = "identifier") public open val identifier: Array<FHIRIdentifier>? = null,
  /**
   * Indicates whether or not any change to the content logical definition may occur.
   */
  @Json(name = "immutable") public open val immutable: Boolean? = null,
  /**
   * Jurisdiction of the value set (if applicable).
   */
  @Json(name = "jurisdiction") public open val jurisdiction: Array<FHIRCodeableConcept>? = null,
  /**
   * Name for this value set (computer friendly).
   */
  @Json(name = "name") public open val name: String? = null,
  /**
   * Name of the publisher (organization or individual).
   */
  @Json(name = "publisher") public open val publisher: String? = null,
  /**
   * Why this value set is defined.
   */
  @Json(name = "purpose") public open val purpose: String? = null,
  /**
   * draft | active | retired | unknown.
   */
  @Json(name = "status") public open val status: FHIRPublicationStatus,
  /**
   * Name for this value set (human friendly).
   */
  @Json(name = "title") public open val title: String? = null,
  /**
   * Logical URI to reference this value set (globally unique).
   */
  @Json(name = "url") public open val url: String? = null,
  /**
   * Context the content is intended to support.
   */
  @Json(name = "useContext") public open val useContext: Array<FHIRUsageContext>? = null,
  /**
   * Business version of the value set.
   */
  @Json(name = "version") public open val version: String? = null,
  /**
   * Contained, inline Resources.
   */
  @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
  /**
   * Additional Content defined by implementations.
   */
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  /**
   * Extensions that cannot be ignored.
   */
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  /**
   * Text summary of the resource, for human interpretation.
   */
  @Json(name = "text") text: FHIRNarrative? = null,
  /**
   * Logical id of this artifact.
   */
  @Json(name = "id") id: String? = null,
  /**
   * A set of rules under which this content was created.
   */
  @Json(name = "implicitRules") implicitRules: String? = null,
  /**
   * Language of the resource content.
   */
  @Json(name = "language") language: String? = null,
  /**
   * Metadata about the resource.
   */
  @Json(name = "meta") meta: FHIRMeta? = null,
  @Json(name = "resourceType") classResourceType: String? = "ValueSet"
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

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Resource Location - Details and position information for a physical place where
 * services are provided and resources and participants may be stored, found,
 * contained or accommodated
 */
@JsonClass(generateAdapter = true)
open class FHIRLocation(
  /**
   * Physical location
   */
  @Json(name = "address") open val address: FHIRAddress? = null,
  /**
   * A list of alternate names that the location is known as, or was known
   * as, in the past
   */
  @Json(name = "alias") open val alias: Array<String>? = null,
  /**
   * Technical endpoints providing access to services operated for the
   * location
   */
  @Json(name = "endpoint") open val endpoint: Array<FHIRCBReference>? = null,
  /**
   * Additional details about the location that could be displayed as
   * further information to identify the location beyond its name
   */
  @Json(name = "description") open val fhirDescription: String? = null,
  /**
   * Unique code or number identifying the location to its users
   */
  @Json(name = "identifier") open val identifier: Array<FHIRIdentifier>? = null,
  /**
   * Organization responsible for provisioning and upkeep
   */
  @Json(name = "managingOrganization") open val managingOrganization: FHIRCBReference? = null,
  /**
   * The mode that identifies where the physical location is being represented
   * for this context
   */
  @Json(name = "mode") open val mode: FHIRLocationMode? = null,
  /**
   * Name of the location as used by humans
   */
  @Json(name = "name") open val name: String? = null,
  /**
   * The operational status covers operation values most relevant beyond
   * usual availability / bookability
   */
  @Json(name = "operationalStatus") open val operationalStatus: FHIRCoding? = null,
  /**
   * Another Location this one is physically part of
   */
  @Json(name = "partOf") open val partOf: FHIRCBReference? = null,
  /**
   * Physical form of the location
   */
  @Json(name = "physicalType") open val physicalType: FHIRCodeableConcept? = null,
  /**
   * The absolute geographic location
   */
  @Json(name = "position") open val position: FHIRLocationPosition? = null,
  /**
   * The status property covers the general availability of the resource,
   * not the current value which may be covered by the operationStatus, or by
   * a schedule/slots if they are configured for the location
   */
  @Json(name = "status") open val status: FHIRLocationStatus? = null,
  /**
   * The contact details of communication devices available at the location.
   * This can include phone numbers, fax numbers, mobile numbers, email
   * addresses and web sites
   */
  @Json(name = "telecom") open val telecom: Array<FHIRContactPoint>? = null,
  /**
   * Type of function performed
   */
  @Json(name = "type") open val type: FHIRCodeableConcept? = null,
  /**
   * Contained, inline Resources. These resources do not have an independent
   * existence apart from the resource that contains them - they cannot be
   * identified independently, and nor can they have their own independent
   * transaction scope
   */
  @Json(name = "contained") contained: Array<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource>? = null,
  /**
   * May be used to represent additional information that is not part of the
   * basic definition of the resource. To make the use of extensions safe
   * and manageable, there is a strict set of governance applied to the
   * definition and use of extensions. Though any implementer can define an
   * extension, there is a set of requirements that SHALL be met as part of
   * the definition of the extension
   */
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  /**
   * May be used to represent additional information that is not part of the
   * basic definition of the resource and that modifies the understanding of
   * the element in which it is contained. To make the use of extensions safe
   * and manageable, there is a strict set of governance applied to the
   * definition and use of extensions. Though any implementer is allowed to
   * define an extension, there is a set of requirements that SHALL be met as
   * part of the definition of the extension
   */
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  /**
   * A human-readable narrative that contains a summary of the resource and
   * can be used to represent the content of the resource to a human. The
   * narrative need not encode all the structured data, but is required to
   * contain sufficient detail to make it "clinically safe" for a human to
   * just read the narrative
   */
  @Json(name = "text") text: FHIRNarrative? = null,
  /**
   * The logical id for the resource. The id is un-deterministic but must be
   * unique within the resource instance stored on a server (see the resource
   * definition for details). The id must conform to the rules for Ids for
   * all FHIR types
   */
  @Json(name = "id") id: String? = null,
  /**
   * A reference to a set of rules that were followed when the resource was
   * constructed, and which must be understood when processing the content
   */
  @Json(name = "implicitRules") implicitRules: String? = null,
  /**
   * Language of the resource content
   */
  @Json(name = "language") language: String? = null,
  /**
   * The metadata about the resource. This is content that is maintained by
   * the infrastructure. Changes to the content might not always be
   * associated with version changes to the resource
   */
  @Json(name = "meta") meta: FHIRMeta? = null,
  /**
   * Type of this resource
   */
  @Json(name = "resourceType") classResourceType: String? = "Location"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta,
    classResourceType)

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * The technical details of an endpoint that can be used for electronic services, such as for web
 * services providing XDS.b or a REST endpoint for another FHIR server. This may include any security
 * context information.
 */
@JsonClass(generateAdapter = true)
open class FHIREndpoint(
  /**
   * The technical base address for connecting to this endpoint.
   */
  @Json(name = "address")
  val address: String,
  /**
   * A coded value representing the technical details of the endpoint.
   */
  @Json(name = "connectionType")
  val connectionType: FHIRCoding,
  /**
   * Contact details for a human to contact about the subscription. The primary use of this for
   * system administrator troubleshooting.
   */
  @Json(name = "contact")
  val contact: Array<FHIRContactPoint>? = null,
  /**
   * Additional headers / information to send as part of the notification.
   */
  @Json(name = "header")
  val header: Array<String>? = null,
  /**
   * Identifier for the organization that is used for the endpoint for business purposes.
   */
  @Json(name = "identifier")
  val identifier: Array<FHIRIdentifier>? = null,
  /**
   * The organization that manages this endpoint (even if technically another organization is hosting
   * this in the cloud, it is the organization associated with the data).
   */
  @Json(name = "managingOrganization")
  val managingOrganization: FHIRCBReference? = null,
  /**
   * A friendly name that this endpoint can be referred to with.
   */
  @Json(name = "name")
  val name: String? = null,
  /**
   * The mime type to send the payload in - either application/fhir+xml, application/fhir+json.
   */
  @Json(name = "payloadMimeType")
  val payloadMimeType: Array<String>? = null,
  /**
   * The payload type describes the acceptable content that can be communicated on the endpoint.
   */
  @Json(name = "payloadType")
  val payloadType: Array<FHIRCodeableConcept>,
  /**
   * The interval during which the endpoint was or is to be operational. It could mean the amount of
   * time the endpoint is available to connect, this would be usually used to support On/Off Duty
   * periods. The period is not used to specify when a contract is in place, a contract resource should
   * be used for this.
   */
  @Json(name = "period")
  val period: FHIRPeriod? = null,
  /**
   * active | suspended | error | off.
   */
  @Json(name = "status")
  val status: FHIREndpointStatus,
  /**
   * These resources do not have an independent existence apart from the resource that contains them -
   * they cannot be identified independently, and nor can they have their own independent transaction
   * scope.
   */
  @Json(name = "contained")
  contained: Array<FHIRCBResource>? = null,
  /**
   * An Extension.
   */
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  /**
   * An Extension that must be understood for correct interpretation of the resource.
   */
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  /**
   * Text summary of the resource, for human interpretation.
   */
  @Json(name = "text")
  text: FHIRNarrative? = null,
  /**
   * The logical id of the resource, as used in the URL for the resource. Once assigned, this value
   * never changes.
   */
  @Json(name = "id")
  id: String? = null,
  /**
   * A URL that points to a source of rules from which the content derives.
   */
  @Json(name = "implicitRules")
  implicitRules: String? = null,
  /**
   * The base language in which the resource is written.
   */
  @Json(name = "language")
  language: String? = null,
  /**
   * The metadata about the resource. This is content that is maintained by the infrastructure.
   * Changes to the content may not always be associated with version changes to the resource.
   */
  @Json(name = "meta")
  meta: FHIRMeta? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "Endpoint"
) : FHIRDomainResource (classResourceType = classResourceType, contained = contained,
    id = id, implicitRules = implicitRules, language = language, meta = meta, text = text,
    fhirExtension = fhirExtension, modifierExtension = modifierExtension)

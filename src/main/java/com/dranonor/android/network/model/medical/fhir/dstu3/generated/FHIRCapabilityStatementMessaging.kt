/*
 * Model of the messaging section. Every parameter is optional and defaults to null, so an empty
 * JSON object still yields an instance. Endpoints, events and supported messages are nested arrays
 * of their own model types. The last four parameters are not declared as val; they are passed up
 * to the FHIRBackboneElement constructor.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRCapabilityStatementMessaging(
  @Json(name = "documentation")
  public val documentation: String? = null,
  @Json(name = "endpoint")
  public val endpoint: Array<FHIRCapabilityStatementMessagingEndpoint>? = null,
  @Json(name = "event")
  public val event: Array<FHIRCapabilityStatementMessagingEvent>? = null,
  @Json(name = "reliableCache")
  public val reliableCache: Int? = null,
  @Json(name = "supportedMessage")
  public val supportedMessage: Array<FHIRCapabilityStatementMessagingSupportedMessage>? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension,
    fhirExtension, id, classResourceType)

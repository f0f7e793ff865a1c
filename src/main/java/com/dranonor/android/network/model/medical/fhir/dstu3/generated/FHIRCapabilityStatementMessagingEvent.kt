/*
 * Model of one messaging event; @JsonClass asks Moshi to generate its adapter. code, focus, mode,
 * request and response are non-null with no default, so a generated adapter has to receive all
 * five. category and documentation default to null. The four trailing parameters go to
 * FHIRBackboneElement and do not become properties declared here.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRCapabilityStatementMessagingEvent(
  @Json(name = "category")
  public val category: FHIRMessageSignificanceCategory? = null,
  @Json(name = "code")
  public val code: FHIRCoding,
  @Json(name = "documentation")
  public val documentation: String? = null,
  @Json(name = "focus")
  public val focus: String,
  @Json(name = "mode")
  public val mode: FHIREventCapabilityMode,
  @Json(name = "request")
  public val request: FHIRCBReference,
  @Json(name = "response")
  public val response: FHIRCBReference,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

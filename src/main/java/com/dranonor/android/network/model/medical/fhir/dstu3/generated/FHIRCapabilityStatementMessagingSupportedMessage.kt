package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A supported message, given by its definition and event capability mode.
 *
 * @param definition Reference to the supported message's definition
 * @param mode The event capability mode of this message
 */
@JsonClass(generateAdapter = true)
public open class FHIRCapabilityStatementMessagingSupportedMessage(
  @Json(name = "definition") public val definition: FHIRCBReference,
  @Json(name = "mode") public val mode: FHIREventCapabilityMode,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

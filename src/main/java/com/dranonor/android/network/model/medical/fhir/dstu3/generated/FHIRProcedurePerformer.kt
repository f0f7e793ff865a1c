package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *   The person who performed the procedure.
 */
@JsonClass(generateAdapter = true)
open class FHIRProcedurePerformer(
  @Json(name = "actor") open val actor: FHIRCBReference,

  @Json(name = "onBehalfOf") open val onBehalfOf: FHIRCBReference? = null,

  /**
   *   The role the actor was in.
   */
  @Json(name = "role") open val role: FHIRCodeableConcept? = null,

  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

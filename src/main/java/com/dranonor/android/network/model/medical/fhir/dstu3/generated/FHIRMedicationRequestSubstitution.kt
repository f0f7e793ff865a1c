/*
 * Holds one medication substitution entry: allowed is required, reason is optional, and the last
 * four parameters are passed to FHIRBackboneElement rather than stored as properties here.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults declared here are what the generated adapter falls back to when a key is absent.
 */
@JsonClass(generateAdapter = true)
public open class FHIRMedicationRequestSubstitution(
  @Json(name = "allowed") public val allowed: Boolean,
  @Json(name = "reason") public val reason: FHIRCodeableConcept? = null,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

/*
 * Holds one participant of a charge item: a required actor reference and an optional role, with
 * the other four parameters passed on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike FHIRChargeItem, classResourceType defaults to null here, so a missing resourceType stays
 * null, while a missing actor makes reading fail.
 */
@JsonClass(generateAdapter = true)
public open class FHIRChargeItemParticipant(
  @Json(name = "actor")
  public open val actor: FHIRCBReference,
  @Json(name = "role")
  public open val role: FHIRCodeableConcept? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

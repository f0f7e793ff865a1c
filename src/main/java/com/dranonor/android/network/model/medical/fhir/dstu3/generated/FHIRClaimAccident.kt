package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
 * @property date Date of an accident event  related to the products and services contained in
 * the claim.
 * @property locationAddress The physical location of the accident event.
 * @property locationReference The physical location of the accident event.
 * @property type The type or context of the accident event for the purpose of selection of the
 * potential payment streams.
 */
@JsonClass(generateAdapter = true)
public open class FHIRClaimAccident(
  @Json(name = "date")
  public open val `date`: FHIRCBDate,
  @Json(name = "locationAddress")
  public open val locationAddress: FHIRAddress? = null,
  @Json(name = "locationReference")
  public open val locationReference: FHIRCBReference? = null,
  @Json(name = "type")
  public open val type: FHIRCodeableConcept? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

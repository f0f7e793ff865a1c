/*
 * Models one claim line item that Moshi maps to and from JSON, with one constructor property per
 * key named by its @Json annotation. The last four arguments are not properties here but are
 * handed to FHIRBackboneElement. Nested values use other model types, for example detail entries
 * as FHIRClaimItemDetail and amounts as FHIRMoney.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate

/**
 * sequence is the only parameter without a default, so an object lacking that key can't be built
 * and Moshi reports it missing. Every other field is nullable and defaults to null when its key is
 * absent. The class is open, so a subclass can extend it and reuse this constructor, and the link
 * id arrays hold Int values, not references.
 */
@JsonClass(generateAdapter = true)
public open class FHIRClaimItem(
  @Json(name = "bodySite")
  public val bodySite: FHIRCodeableConcept? = null,
  @Json(name = "careTeamLinkId")
  public val careTeamLinkId: Array<Int>? = null,
  @Json(name = "category")
  public val category: FHIRCodeableConcept? = null,
  @Json(name = "detail")
  public val detail: Array<FHIRClaimItemDetail>? = null,
  @Json(name = "diagnosisLinkId")
  public val diagnosisLinkId: Array<Int>? = null,
  @Json(name = "encounter")
  public val encounter: Array<FHIRCBReference>? = null,
  @Json(name = "factor")
  public val factor: Float? = null,
  @Json(name = "informationLinkId")
  public val informationLinkId: Array<Int>? = null,
  @Json(name = "locationAddress")
  public val locationAddress: FHIRAddress? = null,
  @Json(name = "locationCodeableConcept")
  public val locationCodeableConcept: FHIRCodeableConcept? = null,
  @Json(name = "locationReference")
  public val locationReference: FHIRCBReference? = null,
  @Json(name = "modifier")
  public val modifier: Array<FHIRCodeableConcept>? = null,
  @Json(name = "net")
  public val net: FHIRMoney? = null,
  @Json(name = "procedureLinkId")
  public val procedureLinkId: Array<Int>? = null,
  @Json(name = "programCode")
  public val programCode: Array<FHIRCodeableConcept>? = null,
  @Json(name = "quantity")
  public val quantity: FHIRQuantity? = null,
  @Json(name = "revenue")
  public val revenue: FHIRCodeableConcept? = null,
  @Json(name = "sequence")
  public val sequence: Int,
  @Json(name = "service")
  public val service: FHIRCodeableConcept? = null,
  @Json(name = "servicedDate")
  public val servicedDate: FHIRCBDate? = null,
  @Json(name = "servicedPeriod")
  public val servicedPeriod: FHIRPeriod? = null,
  @Json(name = "subSite")
  public val subSite: Array<FHIRCodeableConcept>? = null,
  @Json(name = "udi")
  public val udi: Array<FHIRCBReference>? = null,
  @Json(name = "unitPrice")
  public val unitPrice: FHIRMoney? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

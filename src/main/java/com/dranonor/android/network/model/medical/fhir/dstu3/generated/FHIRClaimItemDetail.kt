/*
 * Models one detail entry of a claim item for Moshi JSON mapping. It nests its own subDetail array
 * and passes extension, id and resourceType values up to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRClaimItemDetail(
  @Json(name = "category")
  public val category: FHIRCodeableConcept? = null,
  @Json(name = "factor")
  public val factor: Float? = null,
  @Json(name = "modifier")
  public val modifier: Array<FHIRCodeableConcept>? = null,
  @Json(name = "net")
  public val net: FHIRMoney? = null,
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
  @Json(name = "subDetail")
  public val subDetail: Array<FHIRClaimItemDetailSubDetail>? = null,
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

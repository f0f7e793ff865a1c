/*
 * Holds the nine nullable values of a FHIRContractValuedItem, each defaulting to null, and passes
 * the remaining four constructor values on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

/**
 * With generateAdapter = true, Moshi uses FHIRContractValuedItemJsonAdapter. The last four
 * parameters are not properties here, so that adapter reads modifierExtension, fhirExtension and
 * id through the superclass. The JSON name "extension" maps to fhirExtension.
 */
@JsonClass(generateAdapter = true)
public open class FHIRContractValuedItem(
  @Json(name = "effectiveTime") public val effectiveTime: FHIRCBDateTime? = null,
  @Json(name = "entityCodeableConcept") public val entityCodeableConcept: FHIRCodeableConcept? =
      null,
  @Json(name = "entityReference") public val entityReference: FHIRCBReference? = null,
  @Json(name = "factor") public val factor: Float? = null,
  @Json(name = "identifier") public val identifier: FHIRIdentifier? = null,
  @Json(name = "net") public val net: FHIRMoney? = null,
  @Json(name = "points") public val points: Float? = null,
  @Json(name = "quantity") public val quantity: FHIRQuantity? = null,
  @Json(name = "unitPrice") public val unitPrice: FHIRMoney? = null,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension,
    fhirExtension,
    id,
    classResourceType
)

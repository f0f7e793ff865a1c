/*
 * Holds one supplied item as an optional coded concept or reference plus a quantity. The remaining
 * constructor arguments are not stored here but are passed on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi reads this class through an adapter; "extension" in JSON maps
 * to fhirExtension.
 */
@JsonClass(generateAdapter = true)
open class FHIRSupplyDeliverySuppliedItem(
  @Json(name = "itemCodeableConcept")
  open val itemCodeableConcept: FHIRCodeableConcept? = null,
  @Json(name = "itemReference")
  open val itemReference: FHIRCBReference? = null,
  @Json(name = "quantity")
  open val quantity: FHIRQuantity? = null,
  @Json(name = "modifierExtension")
  `modifierExtension`: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  `fhirExtension`: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(`modifierExtension` = `modifierExtension`,
    `fhirExtension` = `fhirExtension`, id = id, classResourceType = classResourceType)

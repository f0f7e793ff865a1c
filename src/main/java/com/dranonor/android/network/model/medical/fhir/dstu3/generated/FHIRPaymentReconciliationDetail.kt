/*
 * Models one detail entry of a payment reconciliation as a FHIRBackboneElement for Moshi mapping.
 * type is the only parameter with neither a null type nor a default, so it must be supplied to
 * build an instance. The four element parameters are forwarded by name to the base class, so their
 * order here does not matter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate

/**
 * Unlike the resource classes, classResourceType defaults to null, so an entry read without a
 * "resourceType" key carries no type name.
 */
@JsonClass(generateAdapter = true)
open class FHIRPaymentReconciliationDetail(
  @Json(name="amount") open val amount: FHIRMoney? = null,
  @Json(name="date") open val date: FHIRCBDate? = null,
  @Json(name="payee") open val payee: FHIRCBReference? = null,
  @Json(name="request") open val request: FHIRCBReference? = null,
  @Json(name="response") open val response: FHIRCBReference? = null,
  @Json(name="submitter") open val submitter: FHIRCBReference? = null,
  @Json(name="type") open val type: FHIRCodeableConcept,

    @Json(name="modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name="extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name="id") id: String? = null,
    @Json(name="resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)

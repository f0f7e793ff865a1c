/*
 * Holds one added item for an explanation of benefit: its adjudications, fee, service and revenue
 * codes, modifiers, note numbers, linked sequence ids and an array of nested
 * FHIRExplanationOfBenefitAddItemDetail entries. Every parameter is nullable with a null default,
 * so a missing JSON key leaves it null. The last four parameters are passed on to
 * FHIRBackboneElement rather than kept as properties here.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi's code generator build an adapter class for this type, so
 * reflection is not used to bind its fields.
 */
@JsonClass(generateAdapter = true)
open class FHIRExplanationOfBenefitAddItem(@Json(name = "adjudication") val adjudications: Array<FHIRExplanationOfBenefitItemAdjudication>? = null,
                                      @Json(name = "category") val category: FHIRCodeableConcept? = null,
                                      @Json(name = "detail") val details: Array<FHIRExplanationOfBenefitAddItemDetail>? = null,
                                      @Json(name = "fee") val fee: FHIRMoney? = null,
                                      @Json(name = "modifier") val modifiers: Array<FHIRCodeableConcept>? = null,
                                      @Json(name = "noteNumber") val noteNumbers: Array<Int>? = null,
                                      @Json(name = "revenue") val revenue: FHIRCodeableConcept? = null,
                                      @Json(name = "sequenceLinkId") val sequenceLinkIds: Array<Int>? = null,
                                      @Json(name = "service") val service: FHIRCodeableConcept? = null,
                                      @Json(name = "modifierExtension")  modifierExtension: Array<FHIRExtension>? = null,
                                      @Json(name = "extension")  fhirExtension: Array<FHIRExtension>? = null,
                                      @Json(name = "id")  id: String? = null,
                                      @Json(name = "resourceType")  classResourceType: String? = null): FHIRBackboneElement(modifierExtension ,fhirExtension ,id ,classResourceType)

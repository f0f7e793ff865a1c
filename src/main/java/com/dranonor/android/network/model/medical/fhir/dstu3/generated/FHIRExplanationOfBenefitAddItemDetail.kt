/*
 * Holds one nested detail of an added item: adjudications, fee, codes, modifiers and note numbers,
 * each nullable and null by default, with the last four parameters handed to FHIRBackboneElement
 * instead of stored here. Its JSON conversion is done by
 * FHIRExplanationOfBenefitAddItemDetailJsonAdapter, which reads ten keys and leaves
 * classResourceType at its default.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter finds the synthetic defaults constructor by these parameter types in this exact
 * order, so changing this list means changing that lookup too.
 */
@JsonClass(generateAdapter = true)
open class FHIRExplanationOfBenefitAddItemDetail(@Json(name = "adjudication") val adjudications: Array<FHIRExplanationOfBenefitItemAdjudication>? = null,
                                      @Json(name = "category") val category: FHIRCodeableConcept? = null,
                                      @Json(name = "fee") val fee: FHIRMoney? = null,
                                      @Json(name = "modifier") val modifiers: Array<FHIRCodeableConcept>? = null,
                                      @Json(name = "noteNumber") val noteNumbers: Array<Int>? = null,
                                      @Json(name = "revenue") val revenue: FHIRCodeableConcept? = null,
                                      @Json(name = "service") val service: FHIRCodeableConcept? = null,
                                      @Json(name = "modifierExtension")  modifierExtension: Array<FHIRExtension>? = null,
                                      @Json(name = "extension")  fhirExtension: Array<FHIRExtension>? = null,
                                      @Json(name = "id")  id: String? = null,
                                      @Json(name = "resourceType")  classResourceType: String? = null): FHIRBackboneElement(modifierExtension ,fhirExtension ,id ,classResourceType)

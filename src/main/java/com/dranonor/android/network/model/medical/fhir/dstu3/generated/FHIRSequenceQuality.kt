package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Quality measures of a sequence.
 */
@JsonClass(generateAdapter = true)
open class FHIRSequenceQuality(

  /**
   * End position of the described region.
   */
  @Json(name = "end")
  val end: Int? = null,
  /**
   * F-score.
   */
  @Json(name = "fScore")
  val fScore: Float? = null,
  /**
   * False positives.
   */
  @Json(name = "gtFP")
  val gtFP: Float? = null,
  @Json(name = "method")
  val method: FHIRCodeableConcept? = null,
  @Json(name = "precision")
  val precision: Float? = null,
  /**
   * False positives.
   */
  @Json(name = "queryFP")
  val queryFP: Float? = null,
  /**
   * True positives.
   */
  @Json(name = "queryTP")
  val queryTP: Float? = null,
  @Json(name = "recall")
  val recall: Float? = null,
  /**
   * Quality score.
   */
  @Json(name = "score")
  val score: FHIRQuantity? = null,
  /**
   * Standard sequence for comparison.
   */
  @Json(name = "standardSequence")
  val standardSequence: FHIRCodeableConcept? = null,
  /**
   * Start position of the described region.
   */
  @Json(name = "start")
  val start: Int? = null,
  /**
   * False negatives.
   */
  @Json(name = "truthFN")
  val truthFN: Float? = null,
  /**
   * True positives.
   */
  @Json(name = "truthTP")
  val truthTP: Float? = null,
  @Json(name = "type")
  val type: FHIRQualityType,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

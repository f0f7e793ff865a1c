package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Variant in sequence.
 */
@JsonClass(generateAdapter = true)
public open class FHIRSequenceVariant(
  /**
   * CIGAR string of the variant
   */
  @Json(name = "cigar")
  public open val cigar: String? = null,
  /**
   * End position of the variant on the reference sequence
   */
  @Json(name = "end")
  public open val end: Int? = null,
  /**
   * Allele that was observed
   */
  @Json(name = "observedAllele")
  public open val observedAllele: String? = null,
  /**
   * Allele in the reference sequence
   */
  @Json(name = "referenceAllele")
  public open val referenceAllele: String? = null,
  /**
   * Start position of the variant on the reference sequence
   */
  @Json(name = "start")
  public open val start: Int? = null,
  /**
   * Pointer to observed variant information
   */
  @Json(name = "variantPointer")
  public open val variantPointer: FHIRCBReference? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

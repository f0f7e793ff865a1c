/*
 * Holds a FHIR Timing value made of a code, an array of event date-times and a repeat rule, and
 * passes extension, id and resourceType on to FHIRElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

/**
 * resourceType defaults to "Timing". FHIRTimingJsonAdapter never reads that key, so every object
 * it parses keeps this default.
 */
@JsonClass(generateAdapter = true)
public open class FHIRTiming(
  @Json(name = "code")
  public val code: FHIRCodeableConcept? = null,
  @Json(name = "event")
  public val event: Array<FHIRCBDateTime>? = null,
  @Json(name = "repeat")
  public val fhirRepeat: FHIRTimingRepeat? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "Timing"
) : FHIRElement(
    fhirExtension,
    id,
    classResourceType
)

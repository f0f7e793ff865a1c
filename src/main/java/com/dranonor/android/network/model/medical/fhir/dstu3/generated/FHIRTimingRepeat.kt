/*
 * Holds a FHIR Timing repeat rule as nullable fields. It covers bounds given as a duration, period
 * or range; count, duration and period values with their maximums; unit strings; frequency;
 * offset; days of week; times of day; and a "when" string array. extension, id and resourceType
 * are passed on to FHIRElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime

/**
 * The JSON key "when" is bound to fhirWhen. Paired values such as count and countMax are stored
 * independently, and no check in the constructor relates them. Unlike FHIRTiming, resourceType
 * here defaults to null.
 */
@JsonClass(generateAdapter = true)
public open class FHIRTimingRepeat(
  @Json(name = "boundsDuration")
  public val boundsDuration: FHIRDuration? = null,
  @Json(name = "boundsPeriod")
  public val boundsPeriod: FHIRPeriod? = null,
  @Json(name = "boundsRange")
  public val boundsRange: FHIRRange? = null,
  @Json(name = "count")
  public val count: Int? = null,
  @Json(name = "countMax")
  public val countMax: Int? = null,
  @Json(name = "dayOfWeek")
  public val dayOfWeek: Array<FHIRDaysOfWeek>? = null,
  @Json(name = "duration")
  public val duration: Float? = null,
  @Json(name = "durationMax")
  public val durationMax: Float? = null,
  @Json(name = "durationUnit")
  public val durationUnit: String? = null,
  @Json(name = "when")
  public val fhirWhen: Array<String>? = null,
  @Json(name = "frequency")
  public val frequency: Int? = null,
  @Json(name = "frequencyMax")
  public val frequencyMax: Int? = null,
  @Json(name = "offset")
  public val offset: Int? = null,
  @Json(name = "period")
  public val period: Float? = null,
  @Json(name = "periodMax")
  public val periodMax: Float? = null,
  @Json(name = "periodUnit")
  public val periodUnit: String? = null,
  @Json(name = "timeOfDay")
  public val timeOfDay: Array<FHIRCBTime>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRElement(
    fhirExtension,
    id,
    classResourceType
)

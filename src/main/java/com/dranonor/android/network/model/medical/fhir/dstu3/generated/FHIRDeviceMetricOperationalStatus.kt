package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Describes the operational status of the DeviceMetric.
 */
public enum class FHIRDeviceMetricOperationalStatus {
  /**
   * Wire values are lowercase, hyphenated FHIR codes, and they differ from the constant names.
   */
  @Json(name = "on")
  ON,
  @Json(name = "off")
  OFF,
  @Json(name = "standby")
  STANDBY,
  /**
   * The hyphen cannot appear in a Kotlin identifier, hence the explicit mapping.
   */
  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR
}

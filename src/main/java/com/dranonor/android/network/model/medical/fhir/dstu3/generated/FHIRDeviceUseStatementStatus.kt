package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/** A coded concept indicating the current status of the Device Usage. */
enum class FHIRDeviceUseStatementStatus {
  /** @pattern active */
  @Json(name = "active") ACTIVE,

  /** @pattern completed */
  @Json(name = "completed") COMPLETED,

  /** @pattern entered-in-error */
  @Json(name = "entered-in-error") ENTERED_IN_ERROR,

  /** @pattern intended */
  @Json(name = "intended") INTENDED,

  /** @pattern stopped */
  @Json(name = "stopped") STOPPED,

  /** @pattern on-hold */
  @Json(name = "on-hold") ON_HOLD,
}

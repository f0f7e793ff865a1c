/*
 * Maps the calibration-method codes to constants, for example "two-point" to TWO_POINT.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRDeviceMetricCalibrationType{
	@Json(name = "unspecified") UNSPECIFIED,
	@Json(name = "offset") OFFSET,
	@Json(name = "gain") GAIN,
	@Json(name = "two-point") TWO_POINT
}

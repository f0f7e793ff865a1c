/*
 * Maps the lowercase, hyphenated calibration-state codes in JSON to enum constants through their
 * @Json names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRDeviceMetricCalibrationState{
	@Json(name = "not-calibrated") NOT_CALIBRATED,
	@Json(name = "calibration-required") CALIBRATION_REQUIRED,
	@Json(name = "calibrated") CALIBRATED,
	@Json(name = "unspecified") UNSPECIFIED
}

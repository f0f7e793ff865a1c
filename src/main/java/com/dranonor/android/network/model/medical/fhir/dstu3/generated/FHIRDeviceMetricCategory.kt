/*
 * Maps the metric category codes used by FHIRDeviceMetric.category to enum constants through @Json
 * names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRDeviceMetricCategory{
	@Json(name = "measurement") MEASUREMENT,
	@Json(name = "setting") SETTING,
	@Json(name = "calculation") CALCULATION,
	@Json(name = "unspecified") UNSPECIFIED
}

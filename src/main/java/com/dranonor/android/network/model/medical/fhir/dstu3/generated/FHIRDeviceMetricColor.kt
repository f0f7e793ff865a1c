package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Maps the lowercase color codes to constants. A code that is not listed makes Moshi's enum
 * adapter fail the read.
 */
enum class FHIRDeviceMetricColor{
	@Json(name = "black") BLACK,
	@Json(name = "red") RED,
	@Json(name = "green") GREEN,
	@Json(name = "yellow") YELLOW,
	@Json(name = "blue") BLUE,
	@Json(name = "magenta") MAGENTA,
	@Json(name = "cyan") CYAN,
	@Json(name = "white") WHITE
}

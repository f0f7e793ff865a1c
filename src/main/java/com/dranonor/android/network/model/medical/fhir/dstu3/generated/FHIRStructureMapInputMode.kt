package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/** Mode for this instance of data */
enum class FHIRStructureMapInputMode {
	@Json(name = "source")
	SOURCE,
	@Json(name = "target")
	TARGET;
}

/*
 * Maps the three condition states to the lowercase JSON strings Moshi reads and writes.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * active | inactive | resolved
 */
enum class FHIRConditionState {
	@Json(name = "active")
	ACTIVE,
	@Json(name = "inactive")
	INACTIVE,
	@Json(name = "resolved")
	RESOLVED,
}

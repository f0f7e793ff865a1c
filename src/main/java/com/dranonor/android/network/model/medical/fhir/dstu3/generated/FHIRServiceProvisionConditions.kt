/*
 * Service provision condition codes, each read and written through its lowercase @Json name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRServiceProvisionConditions {
	@Json(name = "free")
	FREE,

	@Json(name = "disc")
	DISC,

	@Json(name = "cost")
	COST;
}

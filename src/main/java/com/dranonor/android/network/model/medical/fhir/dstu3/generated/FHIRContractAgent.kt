package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Contract Term Subject
 */
@JsonClass(generateAdapter = true)
open class FHIRContractAgent(
		/**
		 * Contract Term Agent Subject
		 */
		@Json(name = "actor") val actor: FHIRCBReference,

		/**
		 * Agent Role in the contract
		 */
		@Json(name = "role") val roles: Array<FHIRCodeableConcept>? = null,
		@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
		@Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
		@Json(name = "id") id: String? = null,
		@Json(name = "resourceType") classResourceType: String? = null)
	: FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType) {
}

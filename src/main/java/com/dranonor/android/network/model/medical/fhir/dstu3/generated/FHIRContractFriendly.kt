package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Copies of the Contract, in human readable form.
 */
@JsonClass(generateAdapter = true)
open class FHIRContractFriendly(
		/**
		 * Easily comprehended representation of this Contract
		 */
		@Json(name = "contentAttachment") val contentAttachment: FHIRAttachment? = null,

		/**
		 * Easily comprehended representation of this Contract
		 */
		@Json(name = "contentReference") val contentReference: FHIRCBReference? = null,
		@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
		@Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
		@Json(name = "id") id: String? = null,
		@Json(name = "resourceType") classResourceType: String? = null)
	: FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType) {
}

/*
 * Models an insurance entry of an explanation of benefit, holding an optional coverage reference
 * and an optional preAuthRef string array, both defaulting to null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * As in FHIRExplanationOfBenefitInformation, the four trailing parameters only feed
 * FHIRBackboneElement's constructor and are not declared as properties here.
 */
@JsonClass(generateAdapter = true)
open class FHIRExplanationOfBenefitInsurance(
	@Json(name = "coverage")
	open val coverage: FHIRCBReference? = null,
	@Json(name = "preAuthRef")
	open val preAuthRef: Array<String>? = null,
	@Json(name = "modifierExtension")
	modifierExtension: Array<FHIRExtension>? = null,
	@Json(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,
	@Json(name = "id")
	id: String? = null,
	@Json(name = "resourceType")
	classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

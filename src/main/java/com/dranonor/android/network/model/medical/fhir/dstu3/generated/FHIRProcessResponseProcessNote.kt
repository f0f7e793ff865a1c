/*
 * Holds one processNote entry of a process response. Its own fields are text and type; extension,
 * modifierExtension, id and classResourceType are forwarded to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike FHIRProcessResponse, classResourceType defaults to null here.
 */
@JsonClass(generateAdapter = true)
open class FHIRProcessResponseProcessNote(
	@Json(name = "text")
	val text: String? = null,

	@Json(name = "type")
	val type: FHIRCodeableConcept? = null,

	@Json(name = "modifierExtension")
	modifierExtension: Array<FHIRExtension>? = null,

	@Json(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,

	@Json(name = "id")
	id: String? = null,

	@Json(name = "resourceType")
	classResourceType: String? = null
) :  FHIRBackboneElement(
	modifierExtension = modifierExtension,
	fhirExtension = fhirExtension,
	id = id,
	classResourceType = classResourceType
)

/*
 * Declares the entry type of FHIRDataElement's mapping array, holding its own four fields and
 * forwarding the extension, id and resourceType fields to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * identity is the only parameter without a default, so every construction must supply it; the
 * other seven default to null.
 */
@JsonClass(generateAdapter = true)
public open class FHIRDataElementMapping(
	@Json(name = "comment") public open val comment: String? = null,
	@Json(name = "identity") public open val identity: String,
	@Json(name = "name") public open val name: String? = null,
	@Json(name = "uri") public open val uri: String? = null,
	@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
	@Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
	@Json(name = "id") id: String? = null,
	@Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

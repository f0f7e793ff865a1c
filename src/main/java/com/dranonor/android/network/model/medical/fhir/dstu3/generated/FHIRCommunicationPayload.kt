package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** DSTU3  */
@JsonClass(generateAdapter = true)
open class FHIRCommunicationPayload constructor(
	/** The communicated content (or for multi-part communications, one portion of the communication). */
	@Json(name = "contentAttachment") val contentAttachment: FHIRAttachment? = null,
	/** The communicated content (or for multi-part communications, one portion of the communication). */
	@Json(name = "contentReference") val contentReference: FHIRCBReference? = null,
	/** The communicated content (or for multi-part communications, one portion of the communication). */
	@Json(name = "contentString") val contentString: String? = null,
	@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
	@Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
	@Json(name = "id") id: String? = null,
	@Json(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(
		modifierExtension = modifierExtension,
		fhirExtension = fhirExtension,
		id = id,
		classResourceType = classResourceType,
	)

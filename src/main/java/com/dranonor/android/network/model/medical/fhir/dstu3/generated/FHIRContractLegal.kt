/*
 * Holds a contract's legal content as an optional attachment or an optional reference, and passes
 * the extension lists, id and resource type straight to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so an instance can be built from any subset of the JSON
 * fields, including none.
 */
@JsonClass(generateAdapter = true)
open class FHIRContractLegal(@Json(name = "contentAttachment") open val contentAttachment: FHIRAttachment? = null,
					    @Json(name = "contentReference") open val contentReference: FHIRCBReference? = null,
		 /* BACKBONE */ @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
		 /* BACKBONE */ @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
		 /* RESOURCE */ @Json(name = "id") id: String? = null,
		 /* RESOURCE */ @Json(name = "resourceType") classResourceType: String? = null
	) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

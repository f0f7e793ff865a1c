/*
 * Models a contract rule as an optional attachment or an optional reference, forwarding the
 * extension lists, id and resource type to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because all six parameters default to null, an instance can be built from whichever fields the
 * JSON held.
 */
@JsonClass(generateAdapter = true)
open class FHIRContractRule(@Json(name = "contentAttachment") open val contentAttachment: FHIRAttachment? = null,
					   @Json(name = "contentReference") open val contentReference: FHIRCBReference? = null,
		/* BACKBONE */ @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
		/* BACKBONE */ @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
		/* RESOURCE */ @Json(name = "id") id: String? = null,
		/* RESOURCE */ @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

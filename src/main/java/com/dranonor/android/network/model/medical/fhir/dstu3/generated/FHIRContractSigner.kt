/*
 * Describes a contract signer with a required party reference, an array of signatures and a type
 * coding, plus optional extension lists, id and resource type handed to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * party, signature and type have no defaults and are non-null, so every construction must supply
 * all three; the remaining four may be left out.
 */
@JsonClass(generateAdapter = true)
open class FHIRContractSigner(@Json(name = "party") open val party: FHIRCBReference,
					     @Json(name = "signature") open val signature: Array<FHIRSignature>,
					     @Json(name = "type") open val type: FHIRCoding,
		/* BACKBONE */ @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
		/* BACKBONE */ @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
		/* RESOURCE */ @Json(name = "id") id: String? = null,
		/* RESOURCE */ @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

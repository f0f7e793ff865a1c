package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * FHIR dSTU3 Generated Code
 *
 */
@JsonClass(generateAdapter = true)
open class FHIRConsentData(

    @Json(name = "meaning") open val meaning: FHIRConsentDataMeaning,

    @Json(name = "reference") open val reference: FHIRCBReference,

    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,

    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,

    @Json(name = "id") id: String? = null,

    @Json(name = "resourceType") classResourceType: String? = null
): FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A container for the content of the consent. The content of a consent is the legally binding
 * statement that describes the degrees to which the subject, their delegates, and other entities
 * may, must, or must not collect, access, use, or disclose healthcare related information or
 * otherwise perform healthcare related actions.
 */
@JsonClass(generateAdapter = true)
open class FHIRConsentPolicy(
    /**
     * Entity or Organization having regulatory jurisdiction or accountability for enforcing policies pertaining
     * to Subject Resources related to the scope and period of a Consent Resource.
     */
    @Json(name = "authority") val authority: String? = null,

    /**
     * The specific policy covered by this consent.
     */
    @Json(name = "uri") val uri: String? = null,

    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,

    @Json(name = "id") id: String? = null,

    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension = modifierExtension, id = id, fhirExtension = fhirExtension,
        classResourceType = classResourceType)

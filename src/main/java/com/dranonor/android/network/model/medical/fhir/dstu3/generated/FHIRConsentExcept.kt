package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * FHIR dSTU3 Generated Code
 *
 */
@JsonClass(generateAdapter = true)
open class FHIRConsentExcept(

    @Json(name = "action") open val action: Array<FHIRCodeableConcept>? = null,

    @Json(name = "actor") open val actor: Array<FHIRConsentExceptActor>? = null,

    @Json(name = "class") open val classProperty: Array<FHIRCoding>? = null,

    @Json(name = "code") open val code: Array<FHIRCoding>? = null,

    @Json(name = "data") open val data: Array<FHIRConsentExceptData>? = null,

    @Json(name = "dataPeriod") open val dataPeriod: FHIRPeriod? = null,

    @Json(name = "period") open val period: FHIRPeriod? = null,

    @Json(name = "purpose") open val purpose: Array<FHIRCoding>? = null,

    @Json(name = "securityLabel") open val securityLabel: Array<FHIRCoding>? = null,

    @Json(name = "type") open val type: FHIRConsentExceptType,

    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,

    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,

    @Json(name = "id") id: String? = null,

    @Json(name = "resourceType") classResourceType: String? = null
): FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

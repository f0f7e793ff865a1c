package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Identifier
 * An identifier intended for computation
 */
@JsonClass(generateAdapter = true)
open class FHIRIdentifier(
    // Organization that issued id (may be just text)
    @Json(name = "assigner") val assigner: FHIRCBReference? = null,
    // Time period when id is/was valid for use
    @Json(name = "period") val period: FHIRPeriod? = null,
    // The namespace for the identifier value
    @Json(name = "system") val system: String? = null,
    // Description of identifier
    @Json(name = "type") val type: FHIRCodeableConcept? = null,
    @Json(name = "use") val use: FHIRIdentifierUse? = null,
    // The value that is unique
    @Json(name = "value") val value: String? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = "Identifier"
) : FHIRElement(
    fhirExtension,
    id,
    classResourceType
)

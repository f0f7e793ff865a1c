/*
 * Holds one unique identifier entry of a naming system. type and value are required, while
 * comment, period and preferred default to null. The extension, id and resourceType arguments are
 * handed to FHIRBackboneElement rather than stored here.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRNamingSystemUniqueId(
    @Json(name = "comment") open val comment: String? = null, 
    @Json(name = "period") open val period: FHIRPeriod? = null, 
    @Json(name = "preferred") open val preferred: Boolean? = null, 
    @Json(name = "type") open val type: FHIRNamingSystemIdentifierType, 
    @Json(name = "value") open val value: String, 
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null, 
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null, 
    @Json(name = "id") id: String? = null, 
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension = modifierExtension, fhirExtension = fhirExtension,
        classResourceType = classResourceType, id = id)

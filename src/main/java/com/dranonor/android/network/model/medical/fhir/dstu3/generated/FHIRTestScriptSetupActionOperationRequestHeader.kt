/*
 * Holds one request header as a required field and value string pair. Its four optional backbone
 * values default to null and go to FHIRBackboneElement, and Moshi generates the JSON adapter for
 * it.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRTestScriptSetupActionOperationRequestHeader constructor(
    @Json(name = "field")
    public val field: String,
    @Json(name = "value")
    public val `value`: String,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(
        modifierExtension,
        fhirExtension,
        id,
        classResourceType
)

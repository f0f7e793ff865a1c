package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON structure of a FHIR element definition binding (<code>ElementDefinition.binding</code>).
 */
@JsonClass(generateAdapter = true)
class FHIRElementDefinitionBinding(@Json(name = "description") val fhirDescription: String? = null, @Json(name = "strength") val strength: FHIRBindingStrength, @Json(name = "valueSetReference") val valueSetReference: FHIRCBReference? = null, @Json(name = "valueSetUri") val valueSetUri: String? = null, @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null, @Json(name = "id") id: String? = null, @Json(name = "resourceType") classResourceType: String? = null) : FHIRElement(fhirExtension = fhirExtension, id = id, classResourceType = classResourceType)

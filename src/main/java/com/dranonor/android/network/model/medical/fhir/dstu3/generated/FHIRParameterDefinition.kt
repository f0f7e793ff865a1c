/*
 * Describes a parameter definition whose JSON keys map by @Json names. Extension, id and resource
 * type are handed up to FHIRElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only type and use lack defaults and are non-null, so every caller must supply them.
 * classResourceType falls back to "ParameterDefinition" when it is omitted.
 */
@JsonClass(generateAdapter = true)
open class FHIRParameterDefinition(
    @Json(name = "documentation") open val documentation: String? = null,
    @Json(name = "max") open val max: String? = null,
    @Json(name = "min") open val min: Int? = null,
    @Json(name = "name") open val name: String? = null,
    @Json(name = "profile") open val profile: FHIRCBReference? = null,
    @Json(name = "type") open val type: String,
    @Json(name = "use") open val use: FHIROperationParameterUse,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = "ParameterDefinition"
) : FHIRElement(fhirExtension, id, classResourceType)

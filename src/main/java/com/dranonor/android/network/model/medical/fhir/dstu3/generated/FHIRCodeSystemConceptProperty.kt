/*
 * Models one property of a code system concept: a required code plus optional typed value fields,
 * with extensions, id and resource type handed up to FHIRBackboneElement through its constructor.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * FHIRCodeSystemConceptPropertyJsonAdapter is built from this constructor; nothing here limits how
 * many value fields are set at once, and each one defaults to null when the JSON omits it.
 */
@JsonClass(generateAdapter = true)
public open class FHIRCodeSystemConceptProperty(
    @Json(name = "code")
    public val code: String,
    @Json(name = "valueBoolean")
    public val valueBoolean: Boolean? = null,
    @Json(name = "valueCode")
    public val valueCode: String? = null,
    @Json(name = "valueCoding")
    public val valueCoding: FHIRCoding? = null,
    @Json(name = "valueDateTime")
    public val valueDateTime: FHIRCBDateTime? = null,
    @Json(name = "valueInteger")
    public val valueInteger: Int? = null,
    @Json(name = "valueString")
    public val valueString: String? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)

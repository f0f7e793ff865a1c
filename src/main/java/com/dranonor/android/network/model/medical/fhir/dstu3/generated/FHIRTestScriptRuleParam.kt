package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each rule template can take one or more parameters for rule evaluation.
 *
 * @param name Descriptive name for this parameter of the rule.
 * @param value The value will be passed as a parameter to the rule template when using.
 */
@JsonClass(generateAdapter = true)
public open class FHIRTestScriptRuleParam(
    @Json(name = "name")
    public val name: String,
    @Json(name = "value")
    public val `value`: String? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRExtension>? = null,
    @Json(name = "extension")
    extension: Array<com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    resourceType: String? = null,
) : com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRBackboneElement(modifierExtension,
    extension, id, resourceType)

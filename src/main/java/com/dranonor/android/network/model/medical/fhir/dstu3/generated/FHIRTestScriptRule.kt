package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A rule with its parameters.
 *
 * @param params Each rule template can take one or more parameters for rule evaluation.
 * @param resource Reference to the resource containing the rule.
 */
@JsonClass(generateAdapter = true)
public open class FHIRTestScriptRule(
    @Json(name = "param")
    public val params: Array<com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRTestScriptRuleParam>? =
        null,
    @Json(name = "resource")
    public val resource: com.dranonor.`android`.network.model.medical.fhir.dstu3.base.FHIRCBReference,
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

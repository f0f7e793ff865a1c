package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A ruleset with its rules.
 *
 * @param resource Reference to the resource containing the ruleset.
 * @param rules The rules within the ruleset.
 */
@JsonClass(generateAdapter = true)
public open class FHIRTestScriptRuleset(
    @Json(name = "resource")
    public val resource: com.dranonor.`android`.network.model.medical.fhir.dstu3.base.FHIRCBReference,
    @Json(name = "rule")
    public val rules: Array<com.dranonor.`android`.network.model.medical.fhir.dstu3.generated.FHIRTestScriptRulesetRule>,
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

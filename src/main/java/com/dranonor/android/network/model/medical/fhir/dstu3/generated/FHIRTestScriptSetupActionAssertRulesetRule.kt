/*
 * Holds one rule of a ruleset assertion: a required ruleId with optional param entries, passing
 * the extension, id and resourceType values up to FHIRBackboneElement;
 * FHIRTestScriptSetupActionAssertRulesetRuleJsonAdapter reads and writes it.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRTestScriptSetupActionAssertRulesetRule(
    @Json(name = "param") val param: Array<FHIRTestScriptSetupActionAssertRulesetRuleParam>? = null,
    @Json(name = "ruleId") val ruleId: String,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension,
    fhirExtension, id,
    classResourceType
)

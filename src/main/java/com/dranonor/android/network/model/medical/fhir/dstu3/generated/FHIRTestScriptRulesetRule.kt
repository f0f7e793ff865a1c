package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One rule of a test script ruleset, with the parameters it is given.
 */
@JsonClass(generateAdapter = true)
open class FHIRTestScriptRulesetRule(
    @Json(name = "param") val param: Array<FHIRTestScriptRulesetRuleParam>? = null,
    @Json(name = "ruleId") val ruleId: String,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

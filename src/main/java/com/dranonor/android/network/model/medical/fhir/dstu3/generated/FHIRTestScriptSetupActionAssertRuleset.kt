/*
 * Declares a backbone element holding a required rulesetId and an optional array of
 * FHIRTestScriptSetupActionAssertRulesetRule, with the shared element fields passed to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * rulesetId is non-null and has no default, so every construction must supply it. Because rule
 * comes first, positional callers must pass rule as well.
 */
@JsonClass(generateAdapter = true)
open class FHIRTestScriptSetupActionAssertRuleset(
  @Json(name = "rule")
    val rule: Array<FHIRTestScriptSetupActionAssertRulesetRule>? = null,
  @Json(name = "rulesetId")
    val rulesetId: String,
  @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
    id: String? = null,
  @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

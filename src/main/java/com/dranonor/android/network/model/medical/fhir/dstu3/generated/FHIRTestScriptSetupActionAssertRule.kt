/*
 * Models the rule reference of a test-script setup assert: a required ruleId, optional parameters,
 * and the extension, id and resource-type values passed on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ruleId is the only parameter without a default, so parsed JSON must supply it.
 */
@JsonClass(generateAdapter = true)
open class FHIRTestScriptSetupActionAssertRule(
        @Json(name = "param")
        val param: Array<FHIRTestScriptSetupActionAssertRuleParam>? = null,
        @Json(name = "ruleId")
        val ruleId: kotlin.String,
        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id")
        id: kotlin.String? = null,
        @Json(name = "resourceType")
        classResourceType: kotlin.String? = null
): FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

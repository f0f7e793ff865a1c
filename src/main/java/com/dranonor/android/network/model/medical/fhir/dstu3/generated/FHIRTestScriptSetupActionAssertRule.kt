package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2
import mk.c_2

/**
 * ruleId is the only parameter without a default, so it must be supplied. Every other parameter
 * may be omitted and falls back to null.
 */
@c_2(generateAdapter = true)
open class FHIRTestScriptSetupActionAssertRule(
        @b_2(name = "param")
        val param: Array<FHIRTestScriptSetupActionAssertRuleParam>? = null,
        @b_2(name = "ruleId")
        val ruleId: kotlin.String,
        @b_2(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @b_2(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @b_2(name = "id")
        id: kotlin.String? = null,
        @b_2(name = "resourceType")
        classResourceType: kotlin.String? = null
): FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

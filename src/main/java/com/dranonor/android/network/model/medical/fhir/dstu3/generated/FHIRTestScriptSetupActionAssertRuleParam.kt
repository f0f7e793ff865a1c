/*
 * Declares a backbone element with two required strings, name and value, whose other parameters
 * default to null and pass straight to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation pairs this class with FHIRTestScriptSetupActionAssertRuleParamJsonAdapter.
 */
@JsonClass(generateAdapter = true)
open class FHIRTestScriptSetupActionAssertRuleParam(
  @Json(name = "name")
    val name: String,
  @Json(name = "value")
    val `value`: String,
  @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
    id: String? = null,
  @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

/*
 * Holds one parameter of a structure-map target transform as optional typed slots (boolean,
 * decimal, id, integer, string), each defaulting to null. The extension, id and resource type
 * arguments are passed on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRStructureMapGroupRuleTargetParameter(
@Json(name = "valueBoolean") open val valueBoolean: Boolean? = null, 
@Json(name = "valueDecimal") open val valueDecimal: Float? = null, 
@Json(name = "valueId") open val valueId: String? = null, 
@Json(name = "valueInteger") open val valueInteger: Int? = null, 
@Json(name = "valueString") open val valueString: String? = null, 
@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null, 
@Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null, 
@Json(name = "id") id: String? = null, 
@Json(name = "resourceType") classResourceType: String? = null): FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so JSON may omit any of them; the last four are
 * passed straight to FHIRBackboneElement rather than declared here.
 */
@JsonClass(generateAdapter = true)
open class FHIRStructureMapGroupRuleTarget(
// Type or variable this rule applies to
@Json(name = "context") open val context: String? = null, 
@Json(name = "contextType") open val contextType: FHIRStructureMapContextType? = null, 
// Field to create in the context
@Json(name = "element") open val element: String? = null, 
@Json(name = "listMode") open val listMode: Array<FHIRStructureMapTargetListMode>? = null, 
// Internal rule reference for shared list items
@Json(name = "listRuleId") open val listRuleId: String? = null, 
// Parameters to the transform
@Json(name = "parameter") open val parameter: Array<FHIRStructureMapGroupRuleTargetParameter>? = null, 
@Json(name = "transform") open val transform: FHIRStructureMapTransform? = null, 
// Named variable for result of rule
@Json(name = "variable") open val variable: String? = null, 
@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null, 
@Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null, 
@Json(name = "id") id: String? = null, 
@Json(name = "resourceType") classResourceType: String? = null): FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

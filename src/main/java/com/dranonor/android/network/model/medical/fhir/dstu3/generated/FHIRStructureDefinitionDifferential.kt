/*
 * Holds the differential element list used by FHIRStructureDefinition. element is required and
 * non-null, while id, both extension arrays and classResourceType are passed unchanged to
 * FHIRBackboneElement; classResourceType defaults to null here, not to a type name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRStructureDefinitionDifferential(
  @Json(name = "element") val element: Array<FHIRElementDefinition>,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** This allows the modification of parts of the produced resource with data from the patient or elsewhere using the FHIR Patch operation. */
@JsonClass(generateAdapter = true)
open class FHIRActivityDefinitionDynamicValue(
  /** An expression specifying the value of the customized element. */
  @Json(name = "expression") val expression: String? = null,
  /** A brief, natural language description of the intended semantics of the dynamic value. */
  @Json(name = "description") val fhirDescription: String? = null,
  /** If expression is not described in an ActivityDefinition then a language MUST be provided. */
  @Json(name = "language") val language: String? = null,
  /** The path to the element to be set dynamically. */
  @Json(name = "path") val path: String? = null,
  /** May be used to represent additional information that is not part of the basic definition of the element and that modifies the understanding of the element that contains it. Usually modifier elements provide negation or qualification. In order to make the use of extensions safe and manageable, a modifier extension is one that has been appropriately vetted for inclusion in a resource.  As the extensions may change the meaning or interpretation of the resource, all modifier extensions must be supported by implementations managing their resources, and systems that do not implement support for extensions should generally not use the resource. */
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  /** May be used to represent additional information that is not part of the basic definition of the element. To make the use of extensions safe and manageable, there is a strict set of governance  applied to the definition and use of extensions. Though any implementer can define an extension, there is a set of requirements that SHALL be met as part of the definition of the extension. */
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  /** unique id for the element within a resource (for internal references). This may be any string value that does not contain spaces. */
  @Json(name = "id") id: String? = null,
  /** The JSON "resourceType" value, passed on to the base element. */
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An operation supported by the solution.
 *
 * @param definition
 * Where the formal definition can be found.
 *
 * @param name
 * The name of the operation or query. For an operation, this is the name prefixed with $ and it
 * corresponds to the OperationDefinition.code.
 *
 * @param modifierExtension
 * May be used to represent additional information that is not part of the basic definition of the
 * element and that modifies the understanding of the element in which it is contained and/or the
 * understanding of the containing element's descendants. Usually modifier elements provide
 * negation or qualification. To make the use of extensions safe and manageable, there is a strict
 * set of governance applied to the definition and use of extensions. Though any implementer is
 * allowed to define an extension, there is a set of requirements that SHALL be met as part of the
 * definition of the extension. Applications processing a resource are required to check for
 * modifier extensions.
 *
 *         Modifier extensions SHALL NOT change the meaning of any elements on Resource or
 * DomainResource (including cannot change the meaning of modifierExtension itself).
 *
 * @param fhirExtension
 * An Extension
 *
 * @param id
 * unique id for inter-element referencing
 *
 * @param classResourceType
 * The type of this resource.
 */
@JsonClass(generateAdapter = true)
public open class FHIRCapabilityStatementRestOperation(
  @Json(name = "definition")
  public val definition: FHIRCBReference,
  @Json(name = "name")
  public val name: String,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

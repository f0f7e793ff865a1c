package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Describes the production specification such as component revision, serial number, etc.
 *
 */
@JsonClass(generateAdapter = true)
open class FHIRDeviceComponentProductionSpecification(
  /**
   * An identifier that specifies this vendor's component (e.g. fabrication id).
   *
   */
	@Json(name = "componentId")
	val componentId: FHIRIdentifier? = null,

  /**
   * A printable string defining the component.
   *
   */
	@Json(name = "productionSpec")
	val productionSpec: String? = null,

  /**
   * A coded string that specifies the production specification type e.g., serial number,
   * software revision, hardware revision etc.
   *
   */
	@Json(name = "specType")
	val specType: FHIRCodeableConcept? = null,

	@Json(name = "modifierExtension")
	modifierExtension: Array<FHIRExtension>? = null,
	@Json(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,
	@Json(name = "id")
	id: String? = null,
	@Json(name = "resourceType")
	classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

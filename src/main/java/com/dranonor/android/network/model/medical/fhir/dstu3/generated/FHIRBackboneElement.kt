package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2
import mk.c_2

/**
 * Base for backbone types. classResourceType defaults to "BackboneElement" and is passed up
 * unchanged to FHIRElement.
 */
@c_2(generateAdapter = true)
public open class FHIRBackboneElement(
  @b_2(name = "modifierExtension")
  public val modifierExtension: Array<FHIRExtension>? = null,
  @b_2(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @b_2(name = "id")
  id: String? = null,
  @b_2(name = "resourceType")
  classResourceType: String? = "BackboneElement",
):FHIRElement(fhirExtension, id, classResourceType)

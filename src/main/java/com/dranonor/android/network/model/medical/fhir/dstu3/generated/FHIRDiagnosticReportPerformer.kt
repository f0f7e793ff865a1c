package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import mk.b_2
import mk.c_2

/**
 * The adapter is generated for this class, so a constructor parameter added or reordered here
 * changes the adapter's bit positions.
 */
@c_2(
  generateAdapter = true
)
/**
 * actor has no default, so a performer without "actor" cannot be built. The array element types
 * allow null entries.
 */
public open class FHIRDiagnosticReportPerformer(
  @b_2(name = "actor")
  public val actor: FHIRCBReference,
  @b_2(name = "role")
  public val role: FHIRCodeableConcept? = null,
  @b_2(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension?>? = null,
  @b_2(name = "extension")
  fhirExtension: Array<FHIRExtension?>? = null,
  @b_2(name = "id")
  id: String? = null,
  @b_2(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(
  modifierExtension = modifierExtension,
  fhirExtension = fhirExtension,
  id = id,
  classResourceType = classResourceType
)

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import mk.b_2
import mk.c_2
import nb.FHIRCBDateTime

/**
 * An attester entry of a [FHIRComposition].
 */
@c_2(generateAdapter = true)
public open class FHIRCompositionAttester(
  @b_2(name = "mode")
  public val mode: Array<FHIRCompositionAttestationMode>,
  @b_2(name = "party")
  public val party: FHIRCBReference? = null,
  @b_2(name = "time")
  public val time: FHIRCBDateTime? = null,
  @b_2(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @b_2(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @b_2(name = "id")
  id: String? = null,
  @b_2(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

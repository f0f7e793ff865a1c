package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

/**
 * An attester entry of a [FHIRComposition].
 */
@JsonClass(generateAdapter = true)
public open class FHIRCompositionAttester(
  @Json(name = "mode")
  public val mode: Array<FHIRCompositionAttestationMode>,
  @Json(name = "party")
  public val party: FHIRCBReference? = null,
  @Json(name = "time")
  public val time: FHIRCBDateTime? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

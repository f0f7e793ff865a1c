/*
 * Holds one person link: an optional identity assurance level and a required target reference,
 * with the remaining element fields passed up to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRPersonLink(
  @Json(name= "assurance")
  public val assurance: FHIRIdentityAssuranceLevel? = null,
  @Json(name= "target")
  public val target: FHIRCBReference,
  @Json(name= "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name= "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name= "id")
  id: String? = null,
  @Json(name= "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(
  modifierExtension,
  fhirExtension,
  id,
  classResourceType
)

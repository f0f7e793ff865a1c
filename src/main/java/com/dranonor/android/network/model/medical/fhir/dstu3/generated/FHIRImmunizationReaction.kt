/*
 * Holds one reaction entry of a DSTU3 immunization: an optional date, a detail reference and a
 * reported flag, while the extensions, id and resource type are passed up to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

/**
 * Every parameter defaults to null, so any subset of JSON keys can build an instance.
 */
@JsonClass(generateAdapter = true)
open class FHIRImmunizationReaction(
  @Json(name = "date")
  open val date: FHIRCBDateTime? = null,
  @Json(name = "detail")
  open val detail: FHIRCBReference? = null,
  @Json(name = "reported")
  open val reported: Boolean? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) :
  FHIRBackboneElement(
    modifierExtension,
    fhirExtension,
    id,
    classResourceType,
  )

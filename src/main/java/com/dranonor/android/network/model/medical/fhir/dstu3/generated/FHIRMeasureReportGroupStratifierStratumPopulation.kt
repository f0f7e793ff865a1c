/*
 * Holds one population entry of a stratum: an optional code, count, identifier and patient
 * reference, with the four shared element fields passed on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so the paired generated adapter can build an instance from any
 * subset of keys through the defaults constructor.
 */
@JsonClass(generateAdapter = true)
public open class FHIRMeasureReportGroupStratifierStratumPopulation(
  @Json(name = "code")
  val code: FHIRCodeableConcept? = null,
  @Json(name = "count")
  val count: Int? = null,
  @Json(name = "identifier")
  val identifier: FHIRIdentifier? = null,
  @Json(name = "patients")
  val patients: FHIRCBReference? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  extension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  resourceType: String? = null
) : FHIRBackboneElement(modifierExtension, extension, id, resourceType)

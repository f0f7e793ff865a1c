/*
 * Holds one supplemental data entry of a measure as an open model with a Moshi-generated adapter;
 * its own properties are criteria, identifier, path and usage. The last four constructor
 * parameters are not properties here but pass straight to FHIRBackboneElement, with "extension"
 * arriving as fhirExtension, and every parameter defaults to null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRMeasureSupplementalData(
  @Json(name = "criteria") val criteria: String? = null,
  @Json(name = "identifier") val identifier: FHIRIdentifier? = null,
  @Json(name = "path") val path: String? = null,
  @Json(name = "usage") val usage: Array<FHIRCodeableConcept>? = null,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

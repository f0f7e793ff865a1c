/*
 * Describes one resource entry inside an implementation-guide package for Moshi JSON binding, and
 * forwards modifierExtension, extension, id and resourceType to FHIRBackboneElement. Only example
 * has no default, so JSON lacking it cannot be turned into an instance.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRImplementationGuidePackageResource(
  @Json(name = "acronym")
  public val acronym: String? = null,
  @Json(name = "example")
  public val example: Boolean,
  @Json(name = "exampleFor")
  public val exampleFor: FHIRCBReference? = null,
  @Json(name = "description")
  public val fhirDescription: String? = null,
  @Json(name = "name")
  public val name: String? = null,
  @Json(name = "sourceReference")
  public val sourceReference: FHIRCBReference? = null,
  @Json(name = "sourceUri")
  public val sourceUri: String? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

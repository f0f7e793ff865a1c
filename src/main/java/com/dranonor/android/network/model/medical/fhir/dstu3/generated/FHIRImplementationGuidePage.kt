/*
 * Models an implementation-guide page for Moshi JSON binding. page holds child pages of the same
 * type, so pages can nest to any depth, and kind, source and title are required constructor
 * arguments.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The base fields, including resourceType, are passed unchanged to FHIRBackboneElement.
 */
@JsonClass(generateAdapter = true)
public open class FHIRImplementationGuidePage(
  @Json(name = "package")
  public val fhirPackage: Array<String>? = null,
  @Json(name = "format")
  public val format: String? = null,
  @Json(name = "kind")
  public val kind: FHIRGuidePageKind,
  @Json(name = "page")
  public val page: Array<FHIRImplementationGuidePage>? = null,
  @Json(name = "source")
  public val source: String,
  @Json(name = "title")
  public val title: String,
  @Json(name = "type")
  public val type: Array<String>? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

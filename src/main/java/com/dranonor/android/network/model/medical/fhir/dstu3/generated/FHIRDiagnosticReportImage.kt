package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * link is the only required property, so JSON without a non-null "link" cannot be read into this
 * type.
 */
@JsonClass(generateAdapter = true)
open class FHIRDiagnosticReportImage(
  /** A comment about the image. Typically, this is used to provide an explanation for why the image is included, or to draw the viewer's attention to important features.    */
  @Json(name = "comment")
  open val comment: String? = null,
  /** Reference to the image source. */
  @Json(name = "link")
  open val link: FHIRCBReference,
  @Json(name = "modifierExtension")
  _modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  _fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  _id: String? = null,
  @Json(name = "resourceType")
  _classResourceType: String? = null,
) : FHIRBackboneElement(_modifierExtension, _fhirExtension, _id, _classResourceType)

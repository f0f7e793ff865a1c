package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One document included in a manifest, given as an attachment or as a reference.
 */
@JsonClass(generateAdapter = true)
open class FHIRDocumentManifestContent(
  /**
   * The document as an attachment.
   */
  @Json(name = "pAttachment")
  val pAttachment: FHIRAttachment? = null,

  /**
   * A reference to the document.
   */
  @Json(name = "pReference")
  val pReference: FHIRCBReference? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)

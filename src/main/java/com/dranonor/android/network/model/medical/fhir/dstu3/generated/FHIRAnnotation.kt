/*
 * Holds a text note with an optional author, given either as a reference or a plain string, and an
 * optional time, and hands the extension, id and resource type on to FHIRElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * text has no default, so JSON must supply it; classResourceType defaults to Annotation, which
 * both construction paths of the adapter keep.
 */
@JsonClass(generateAdapter = true)
open class FHIRAnnotation(
  @Json(name = "authorReference") val authorReference: FHIRCBReference? = null,
  @Json(name = "authorString") val authorString: String? = null,
  @Json(name = "text") val text: String,
  @Json(name = "time") val time: FHIRCBDateTime? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType: String? = "Annotation",
) : FHIRElement(
  fhirExtension = fhirExtension,
  id = id,
  classResourceType = classResourceType,
)

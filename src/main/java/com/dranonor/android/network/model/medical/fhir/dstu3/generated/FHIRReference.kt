/*
 * Holds a reference as optional display text, identifier and reference string, passing extension,
 * id and a resource type that defaults to "Reference" up to FHIRElement; Moshi codegen pairs it
 * with FHIRReferenceJsonAdapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRReference(
  @Json(name = "display")
  public val display: String? = null,
  @Json(name = "identifier")
  public val identifier: FHIRIdentifier? = null,
  @Json(name = "reference")
  public val reference: String? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "Reference",
) : FHIRElement(fhirExtension, id, classResourceType)

/*
 * Declares a JSON-mapped contact detail: a name plus telecom contact points. Extensions, id and a
 * resource type that defaults to ContactDetail are passed up to FHIRElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRContactDetail(
  @Json(name = "name")
  public val name: String? = null,
  @Json(name = "telecom")
  public val telecom: Array<FHIRContactPoint>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "ContactDetail"
) : FHIRElement(
  fhirExtension = fhirExtension,
  id = id,
  classResourceType = classResourceType
)

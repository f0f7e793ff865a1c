package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Details of a Technology mediated contact point (phone, fax, email,
 * etc.).
 */
@JsonClass(generateAdapter = true)
public open class FHIRContactPoint(
  @Json(name = "period")
  public val period: FHIRPeriod? = null,
  @Json(name = "rank")
  public val rank: Int? = null,
  @Json(name = "system")
  public val system: FHIRContactPointSystem? = null,
  @Json(name = "use")
  public val use: FHIRContactPointUse? = null,
  @Json(name = "value")
  public val `value`: String? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "ContactPoint"
) : FHIRElement(
  fhirExtension = fhirExtension,
  id = id,
  classResourceType = classResourceType
)

package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
* The metadata about a resource.
*
* @property lastUpdated When the resource last changed.
* @property profile A list of profiles that this resource claims to conform to.
* @property security Security labels applied to this resource.
* @property tag Tags applied to this resource.
* @property versionId The version specific identifier of the resource.
* @param fhirExtension An Extension
* @param id unique id for the element within a resource (for internal references).
*/
@JsonClass(generateAdapter = true)
open class FHIRMeta(
  @Json(name = "lastUpdated")
  open val lastUpdated: FHIRCBInstant? = null,
  @Json(name = "profile")
  open val profile: Array<String>? = null,
  @Json(name = "security")
  open val security: Array<FHIRCoding>? = null,
  @Json(name = "tag")
  open val tag: Array<FHIRCoding>? = null,
  @Json(name = "versionId")
  open val versionId: String? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "Meta"
) : FHIRElement(fhirExtension, id, classResourceType)

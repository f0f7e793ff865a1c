package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBAbstractResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Base Resource.
 *
 * @property id The logical id of the resource.
 *
 * @property implicitRules A set of rules under which this content was created.
 *
 * @property language language of the resource content.
 *
 * @property meta The metadata about the resource.
 *
 * @property classResourceType Type system discriminator.
 *
 * @see FHIRCBAbstractResource
 */
@JsonClass(generateAdapter = true)
open class FHIRResource(
  @Json(name = "id")
  open val id: String? = null,
  @Json(name = "implicitRules")
  open val implicitRules: String? = null,
  @Json(name = "language")
  open val language: String? = null,
  @Json(name = "meta")
  open val meta: FHIRMeta? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "Resource",
) : FHIRCBAbstractResource(classResourceType)

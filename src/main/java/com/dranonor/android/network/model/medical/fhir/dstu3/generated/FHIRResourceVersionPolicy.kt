/*
 * Names the three versioning policies for a resource, and @Json ties each constant to its
 * hyphenated lowercase wire string.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Versioning policies for a resource.
 */
enum class FHIRResourceVersionPolicy {
  @Json(name = "no-version")
  NO_VERSION,

  @Json(name = "versioned")
  VERSIONED,

  @Json(name = "versioned-update")
  VERSIONED_UPDATE,
}

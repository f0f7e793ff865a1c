package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Identifies the type of the media: photo, video, or audio.
 */
enum class FHIRDigitalMediaType {
  /**
   * The wire values are lowercase, while the constants are uppercase.
   */
  @Json(name = "photo")
  PHOTO,

  @Json(name = "video")
  VIDEO,

  @Json(name = "audio")
  AUDIO,
}

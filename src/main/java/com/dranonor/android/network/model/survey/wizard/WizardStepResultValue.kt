/*
 * Holds one key–value pair of strings, either of which may be null.
 */
package com.dranonor.android.network.model.survey.wizard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WizardStepResultValue(
  @Json(name = "key")
  val key: String?,
  @Json(name = "value")
  val value: String?,
)

/*
 * Maps the six JSON code strings for a care team category onto enum constants through Moshi Json
 * names, with "clinical-research" becoming CLINICAL_RESEARCH.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRCareTeamCategory {
  @Json(name = "event")
  EVENT,

  @Json(name = "encounter")
  ENCOUNTER,

  @Json(name = "episode")
  EPISODE,

  @Json(name = "longitudinal")
  LONGITUDINAL,

  @Json(name = "condition")
  CONDITION,

  @Json(name = "clinical-research")
  CLINICAL_RESEARCH;
}

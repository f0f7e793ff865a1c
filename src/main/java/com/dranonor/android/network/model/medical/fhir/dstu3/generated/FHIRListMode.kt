package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRListMode {
  /**
   * This list is the master list, maintained in an ongoing fashion with
   * regular updates as the real world list it is tracking changes
   */
  @Json(name = "working")
  WORKING,

  /**
   * This list was prepared as a snapshot. It should not be assumed to be
   * current
   */
  @Json(name = "snapshot")
  SNAPSHOT,

  /**
   * A change summary. This list records a set of changes to a working list
   */
  @Json(name = "changes")
  CHANGES
}

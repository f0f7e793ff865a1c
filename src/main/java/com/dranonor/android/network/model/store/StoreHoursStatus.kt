/*
 * Lists the four store-hours states, each read and written under its exact constant name.
 */
package com.dranonor.android.network.model.store

import com.squareup.moshi.Json

enum class StoreHoursStatus {
  @Json(name = "Open") Open,
  @Json(name = "Closed") Closed,
  @Json(name = "ClosedHoliday") ClosedHoliday,
  @Json(name = "OpenHoliday") OpenHoliday;
}

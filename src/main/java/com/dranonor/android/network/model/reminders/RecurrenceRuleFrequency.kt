/*
 * Frequencies a recurrence rule can take, written in JSON as capitalised names.
 */
package com.dranonor.android.network.model.reminders

import com.squareup.moshi.Json

enum class RecurrenceRuleFrequency {
  @Json(name = "Hourly") HOURLY,

  @Json(name = "Daily") DAILY,

  @Json(name = "Weekly") WEEKLY,
}

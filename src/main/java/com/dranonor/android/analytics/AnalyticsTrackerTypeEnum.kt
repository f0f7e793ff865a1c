/*
 * Enumerates tracker kinds, each supplying its lowercase text label as the ValueSource value.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsTrackerTypeEnum(override val value: String) : ValueSource {
  WEIGHT("weight"),
  HEIGHT("height"),
  BLOOD_PRESSURE("blood_pressure"),
  ALL_TRACKERS("all_trackers")
}

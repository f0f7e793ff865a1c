/*
 * Lists the instructions types that an event can report, each exposing its string through the
 * value property that ValueSource requires.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsInstructionsTypeEnum(override val value: String) :
    ValueSource {
  CONNECT_PHARMACY("connect_pharmacy"),
  ADD_PRESCRIPTION("add_prescription"),
  HEALTH_METRICS("health_metrics"),
  PHARMACY_NOTIFICATION("pharmacy_notification"),
  PREFERENCE_UNITS("preference_units"),
  COVID19("covid19"),
  /**
   * Its value is camel case, while every other entry uses snake case.
   */
  PUSHNOTIFICATION("pushNotification"),
  PRESCRIPTION_TRANSFER("prescription_transfer");
}

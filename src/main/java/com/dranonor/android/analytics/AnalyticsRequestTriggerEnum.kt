/*
 * Maps two request-trigger constants to their reported camel-case strings.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsRequestTriggerEnum(override val value: String) : ValueSource {
  FROMFEED("fromFeed"),
  AFTEROFFERSLOADED("afterOffersLoaded"),
}

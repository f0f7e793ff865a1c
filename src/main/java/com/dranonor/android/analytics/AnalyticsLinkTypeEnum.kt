/*
 * Lists the kinds of link, deep or external, with their reported strings.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsLinkTypeEnum(override val value: String) :
    ValueSource {
    DEEP_LINK("deep_link"),
    EXTERNAL_LINK("external_link")
}

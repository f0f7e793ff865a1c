/*
 * Screen orientations as ValueSource constants, used by the pageview orientation property.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsOrientationEnum(override val value: String) : ValueSource {

    LANDSCAPE("landscape"),
    PORTRAIT("portrait")
}

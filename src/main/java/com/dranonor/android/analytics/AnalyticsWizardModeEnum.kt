/*
 * Lists the wizard modes that events carry, and each one supplies its lowercase string as the
 * ValueSource value.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsWizardModeEnum(override val value: String) : ValueSource {
    FULL("full"),
    CONSENT("consent"),
    CREATE("create"),
    EDIT("edit")
}

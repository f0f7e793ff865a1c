/*
 * Lists the wizard names analytics events can carry, each exposing its lowercase string through
 * ValueSource.value.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsWizardNameEnum(override val value: String) : ValueSource {
    REXALL_PHARMACY_ACCESS("rexall_pharmacy_access"),
    DEBUG("debug"),
    COVID19("covid19"),
    MEDICATION_REMINDERS("medication_reminders"),
    REMINDERS("reminders"),
    REXALL_PHARMACY_PROFILE("rexall_pharmacy_profile")
}

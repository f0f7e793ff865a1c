/*
 * Declares the settings_account_deletion_clicked analytics event with no real payload; the
 * Amplitude and Firebase flags are true, and the AppsFlyer and alias flags are false.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

import java.util.HashMap

/**
 * noProperty exists because a data class requires a constructor parameter, and its default of true
 * means callers pass nothing.
 */
@TrackedName("settings_account_deletion_clicked")
data class AnalyticsSettingsAccountDeletionClickedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {

    override val hasAlias: Boolean
        get() = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null

    override val isAppsFlyerEnabled: Boolean
        get() = false

    override val isEnabled: Boolean = true

    override val isAmplitudeEnabled: Boolean = true

    override val isFirebaseEnabled: Boolean = true
}

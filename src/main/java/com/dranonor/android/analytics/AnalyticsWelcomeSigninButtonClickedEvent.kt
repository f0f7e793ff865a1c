/*
 * Marks the welcome_signin_button_clicked event; its only field, noProperty, lacks a
 * TrackedProperty annotation and defaults to true, so no argument is needed.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

/**
 * tracks when user clicks signin button in Welcome page
 *
 */
@TrackedName("welcome_signin_button_clicked")
data class AnalyticsWelcomeSigninButtonClickedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {
    /**
     * These flags enable Amplitude and Firebase, not AppsFlyer.
     */
    override val isEnabled = true
    override val isAppsFlyerEnabled = false
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
    override val hasAlias = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

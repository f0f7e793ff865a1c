/*
 * Defines the loyalty feed visit click event, which has no tracked properties and is switched off
 * for every destination.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

import java.util.HashMap

/**
 * noProperty has no TrackedProperty annotation; it fills the one constructor parameter a Kotlin
 * data class requires.
 */
@TrackedName("loyalty_feed_visit_clicked")
data class AnalyticsLoyaltyFeedVisitClickedEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {

    override val hasAlias: Boolean = false
    override val isEnabled: Boolean = false

    override val isAmplitudeEnabled: Boolean = false

    override val isFirebaseEnabled: Boolean = false

    override val isAppsFlyerEnabled: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}

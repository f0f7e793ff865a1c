/*
 * Defines the cancel-confirmation analytics event as an immutable data class holding an origin and
 * whether content had loaded. Its overrides turn aliasing and isAppsFlyerEnabled off and leave the
 * other switches on.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("prescription_fill_request_confirm_canceled")
data class AnalyticsPrescriptionFillRequestConfirmCanceledEvent(
    @property:TrackedProperty("origin")
    val origin: AnalyticsOriginEnum,
    @property:TrackedProperty("was_content_loaded")
    val wasContentLoaded: Boolean
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * Returns null, which matches hasAlias being false, so no alternate event name is built.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>) = null
}

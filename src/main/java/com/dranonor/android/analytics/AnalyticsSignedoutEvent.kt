/*
 * Describes a sign-out; it tracks no property, so the noProperty field, which defaults to true,
 * carries no TrackedProperty tag.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("signedout")
data class AnalyticsSignedoutEvent(val noProperty: Boolean = true) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    /**
     * Same provider flags as the sign-in event.
     */
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

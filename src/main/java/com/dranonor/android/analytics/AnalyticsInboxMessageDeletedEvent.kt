/*
 * Models deleting an inbox message, carrying whether it was read, a free-text source and an origin
 * enum under annotated keys; the data class equality covers only these three, not the fixed flags
 * declared in the body.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("inbox_message_deleted")
data class AnalyticsInboxMessageDeletedEvent(
    @property:TrackedProperty("was_read") val wasRead: Boolean,
    @property:TrackedProperty("source") val source: String,
    @property:TrackedProperty("origin") val origin: AnalyticsOriginEnum
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

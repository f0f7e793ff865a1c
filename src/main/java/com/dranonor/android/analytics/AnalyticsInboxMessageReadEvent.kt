/*
 * Models marking an inbox message read; unlike the opened and deleted events it has no wasRead
 * field, only a status Boolean alongside source and origin.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("inbox_message_read")
data class AnalyticsInboxMessageReadEvent(
    @property:TrackedProperty("source") val source: String,
    @property:TrackedProperty("status") val status: Boolean,
    @property:TrackedProperty("origin") val origin: AnalyticsOriginEnum
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * Ignores the properties map and returns null, in line with hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

/*
 * Models opening an inbox message, with read state, source, attachment count and origin, each sent
 * under its annotated key.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

@TrackedName("inbox_message_opened")
data class AnalyticsInboxMessageOpenedEvent(
    @property:TrackedProperty("was_read") val wasRead: Boolean,
    @property:TrackedProperty("source") val source: String,
    @property:TrackedProperty("count_attachements") val countAttachements: Int,
    @property:TrackedProperty("origin") val origin: AnalyticsOriginEnum
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    /**
     * Of the five flags, only isEnabled, isAmplitudeEnabled and isFirebaseEnabled are true, and
     * this builder ignores its map and always yields null.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

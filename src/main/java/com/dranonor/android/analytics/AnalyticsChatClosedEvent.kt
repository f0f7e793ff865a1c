/*
 * Models the chat_closed analytics event with six tracked fields: question, completion flag, chat
 * version, time spent, origin and chat name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

/**
 * questionId is the only nullable field and defaults to null, so callers may omit it; every other
 * field must be given.
 */
@TrackedName("chat_closed")
data class AnalyticsChatClosedEvent(
    @TrackedProperty("question_id") val questionId: String? = null,
    @TrackedProperty("is_completed") val isCompleted: Boolean,
    @TrackedProperty("chat_version") val chatVersion: Int,
    @TrackedProperty("time_spent") val timeSpent: Int,
    @TrackedProperty("origin") val origin: AnalyticsOriginEnum,
    @TrackedProperty("chat_name") val chatName: AnalyticsChatNameEnum,
) : BaseAnalyticsEvent() {

    override val isEnabled: Boolean
        get() = true

    override val isAmplitudeEnabled: Boolean
        get() = true

    override val isFirebaseEnabled: Boolean
        get() = true

    /**
     * The general, Amplitude and Firebase flags are on, but AppsFlyer is off and there is no
     * alias.
     */
    override val isAppsFlyerEnabled: Boolean
        get() = false

    override val hasAlias: Boolean
        get() = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}

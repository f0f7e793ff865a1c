/*
 * Models the chat_completed analytics event, which carries time spent, chat version and chat name;
 * unlike the other chat events here, every flag, AppsFlyer included, is true, and it builds an
 * alias name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import app.util2.formatPattern

@TrackedName("chat_completed")
data class AnalyticsChatCompletedEvent(
    @TrackedProperty("time_spent") val timeSpent: Int,
    @TrackedProperty("chat_version") val chatVersion: Int,
    @TrackedProperty("chat_name") val chatName: AnalyticsChatNameEnum,
) : BaseAnalyticsEvent() {

    override val isEnabled: Boolean
        get() = true

    override val isAmplitudeEnabled: Boolean
        get() = true

    override val isFirebaseEnabled: Boolean
        get() = true

    override val isAppsFlyerEnabled: Boolean
        get() = true

    /**
     * hasAlias is true to match the non-null alias builder below.
     */
    override val hasAlias: Boolean
        get() = true

    /**
     * Reads the chat_name entry, the key used by chatName's TrackedProperty, and passes its string
     * form to formatPattern for the {0} slot; if the entry is missing or null, the elvis returns
     * null before any formatting.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return formatPattern(
            "chat_{0}_completed",
            properties["chat_name"]?.toString() ?: return null)
    }
}

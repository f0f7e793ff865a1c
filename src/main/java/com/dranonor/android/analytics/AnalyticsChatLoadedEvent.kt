/*
 * Models the chat_loaded analytics event, recording whether the chat loaded, an optional API error
 * reason, the chat name and the chat version.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

/**
 * apiErrorReason defaults to null, and the code does not tie it to isSuccess, so a reason can also
 * be set on success.
 */
@TrackedName("chat_loaded")
data class AnalyticsChatLoadedEvent(
    @TrackedProperty("is_success") val isSuccess: Boolean,
    @TrackedProperty("api_error_reason") val apiErrorReason: String? = null,
    @TrackedProperty("chat_name") val chatName: AnalyticsChatNameEnum,
    @TrackedProperty("chat_version") val chatVersion: Int,
) : BaseAnalyticsEvent() {

    override val isEnabled: Boolean
        get() = true

    override val isAmplitudeEnabled: Boolean
        get() = true

    override val isFirebaseEnabled: Boolean
        get() = true

    /**
     * The general, Amplitude and Firebase flags are on, AppsFlyer is off, and there is no alias.
     */
    override val isAppsFlyerEnabled: Boolean
        get() = false

    override val hasAlias: Boolean
        get() = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}

/*
 * Describes a "chat_question_edited" record carrying the chat version, the chat name and an
 * optional question id. Its per-destination flags are overridden from BaseAnalyticsEvent.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("chat_question_edited")
data class AnalyticsChatQuestionEditedEvent(
    @property:TrackedProperty("chat_version")
    val chatVersion: Int,
    @property:TrackedProperty("chat_name")
    val chatName: AnalyticsChatNameEnum,
    @property:TrackedProperty("question_id")
    val questionId: String? = null
) : BaseAnalyticsEvent() {
    /**
     * Every flag returns a constant. Only AppsFlyer and the alias are switched off for this event.
     */
    override val isAppsFlyerEnabled: Boolean
        get() = false
    override val hasAlias: Boolean
        get() = false
    override val isEnabled: Boolean
        get() = true
    override val isAmplitudeEnabled: Boolean
        get() = true
    override val isFirebaseEnabled: Boolean
        get() = true

    /**
     * Returns null whatever the properties map holds, which matches hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

/*
 * Has the same shape and flags as the edited-question event, but is named "chat_question_skipped"
 * and declares questionId first.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

/**
 * The defaulted questionId comes before the required parameters, so omitting it needs named
 * arguments, e.g. AnalyticsChatQuestionSkippedEvent(chatName = x, chatVersion = 2).
 */
@TrackedName("chat_question_skipped")
data class AnalyticsChatQuestionSkippedEvent(

    @property:TrackedProperty("question_id")
    val questionId: String? = null,

    @property:TrackedProperty("chat_name")
    val chatName: AnalyticsChatNameEnum,

    @property:TrackedProperty("chat_version")
    val chatVersion: Int,
) : BaseAnalyticsEvent() {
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
     * Always null, consistent with hasAlias returning false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}

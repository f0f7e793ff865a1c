/*
 * A wizard step source that turns ChatQuestion into ChatAnswer and also reports an analytics name
 * and an integer version for the step.
 */
package com.dranonor.android.module.common.survey.chatapi

import com.dranonor.android.analytics.AnalyticsChatNameEnum
import com.dranonor.android.network.model.survey.chat.ChatAnswer
import com.dranonor.android.network.model.survey.chat.ChatQuestion
import app.chat.session.WizardStepSource

interface ChatSurveyStep : WizardStepSource<ChatQuestion, ChatAnswer> {
    fun getAnalyticsName(): AnalyticsChatNameEnum
    fun getVersion(): Int
}

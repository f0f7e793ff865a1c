package com.dranonor.android.module.hra

import android.os.Bundle
import com.dranonor.android.analytics.AnalyticsChatNameEnum
import com.dranonor.android.module.common.survey.chatapi.ChatSurveyStep
import com.dranonor.android.network.model.survey.SurveyContentType
import com.dranonor.android.network.model.survey.SurveyContext
import com.dranonor.android.network.model.survey.chat.ChatAnswer
import com.dranonor.android.network.model.survey.chat.ChatQuestion
import com.dranonor.android.network.providers.ChatProvider
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The health risk assessment questionnaire in the chat (ChatProcessorActivity): a chat session of
 * the HRA survey; closing it marks the cached health risks stale, so the risk screens reload them.
 */
class HraChatProcessor : ChatSurveyStep {

    @Inject lateinit var provider: ChatProvider

    override fun restoreState(args: Bundle) {
    }

    override fun start(): Observable<ChatQuestion> =
        provider.loadSurveyQuestion(SurveyContentType.HRA.value, SurveyContext(getVersion()))

    override fun close() {
        provider.resetHealthRisks()
    }

    override fun getVersion(): Int = 1

    override fun getAnalyticsName(): AnalyticsChatNameEnum = AnalyticsChatNameEnum.HRA

    override fun submitAnswer(sessionId: String, answer: ChatAnswer?): Observable<ChatQuestion> =
        provider.sendChatAnswer(sessionId, requireNotNull(answer))
}

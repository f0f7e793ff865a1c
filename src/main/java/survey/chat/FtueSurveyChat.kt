/*
 * A ChatSurveyStep for the FTUE survey, backed by the injected ChatProvider. start() loads the
 * first question using the FTUE content type and a SurveyContext of 1. submitAnswer() forwards
 * each answer through the same provider, and close() resets health risks. The dependencies are
 * field-injected lateinit properties, so injection must happen before any method is called.
 */
package survey.chat

import io.reactivex.Observable
import android.os.Bundle
import app.analytics.AnalyticsManager
import app.banner.UserProfileManager
import app.util2.RxBus
import com.dranonor.android.analytics.AnalyticsChatNameEnum
import com.dranonor.android.module.common.survey.chatapi.ChatSurveyStep
import com.dranonor.android.network.model.survey.SurveyContentType
import com.dranonor.android.network.model.survey.SurveyContext
import com.dranonor.android.network.model.survey.chat.ChatAnswer
import com.dranonor.android.network.model.survey.chat.ChatQuestion
import com.dranonor.android.network.providers.UserProfileProvider
import com.dranonor.android.network.providers.ChatProvider
import javax.inject.Inject

class FtueSurveyChat: ChatSurveyStep {

    @Inject lateinit var provider: ChatProvider
    @Inject lateinit var tracker: AnalyticsManager
    @Inject lateinit var settings: RxBus
    @Inject lateinit var preferences: UserProfileManager

    @Inject lateinit var surveyProvider: UserProfileProvider

    override fun restoreState(args: Bundle) {
    }

    override fun start(): Observable<ChatQuestion> {
        return provider.loadSurveyQuestion(SurveyContentType.FTUE.value, SurveyContext(1))
    }

    override fun close() {
        provider.resetHealthRisks()
    }

    override fun getVersion(): Int {
        return 1
    }

    override fun getAnalyticsName(): AnalyticsChatNameEnum {
        return AnalyticsChatNameEnum.FTUE
    }

    override fun submitAnswer(sessionId: String, answer: ChatAnswer?): Observable<ChatQuestion> {
        // requireNotNull throws IllegalArgumentException on a null answer before any request is
        // sent.
        return provider.sendChatAnswer(sessionId, requireNotNull(answer))
    }

}

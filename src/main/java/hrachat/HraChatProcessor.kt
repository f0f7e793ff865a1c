package hrachat

import io.reactivex.Observable
import android.os.Bundle
import com.dranonor.android.analytics.AnalyticsChatNameEnum
import com.dranonor.android.module.common.survey.chatapi.ChatSurveyStep
import com.dranonor.android.network.model.survey.SurveyContentType
import com.dranonor.android.network.model.survey.SurveyContext
import com.dranonor.android.network.model.survey.chat.ChatAnswer
import com.dranonor.android.network.model.survey.chat.ChatQuestion
import com.dranonor.android.network.providers.ChatProvider
import javax.inject.Inject

/**
 * The health risk assessment chat (route chat/hra): a session of the HRA survey, for the risk
 * category that the link names in "id" when it comes from a risk's detail screen.
 */
class HraChatProcessor : ChatSurveyStep {

    @Inject lateinit var provider: ChatProvider

    private var categoryUid: String? = null

    override fun restoreState(args: Bundle) {
        categoryUid = args.getString("id")
    }

    override fun start(): Observable<ChatQuestion> =
        provider.loadSurveyQuestion(SurveyContentType.HRA.value, SurveyContext(getVersion(), categoryUid = categoryUid))

    override fun submitAnswer(sessionId: String, answer: ChatAnswer?): Observable<ChatQuestion> =
        provider.sendChatAnswer(sessionId, requireNotNull(answer))

    override fun close() {
        // The answers change the health risks, so their cached list is read again.
        provider.resetHealthRisks()
    }

    override fun getVersion(): Int = 1

    override fun getAnalyticsName(): AnalyticsChatNameEnum = AnalyticsChatNameEnum.HRA
}

package com.dranonor.android.network.providers

import android.content.Context
import app.banner.UserProfileManager
import app.cache.ApiCache
import app.network.api.ApiServices
import app.util2.RxBus
import com.dranonor.android.network.model.survey.SurveyContext
import com.dranonor.android.network.model.survey.chat.ChatAnswer
import com.dranonor.android.network.model.survey.chat.ChatQuestion
import com.squareup.moshi.Moshi
import io.reactivex.Observable

/**
 * Runs a chat survey session on the survey route group: the first question, then one question per
 * answer.
 */
class ChatProvider(
    dranonorApiHolder: ApiServices,
    json: Moshi,
    userProfileManager: UserProfileManager,
    apiCache: ApiCache,
    rxBus: RxBus,
    context: Context
) : BaseCacheProvider(dranonorApiHolder, json, userProfileManager, apiCache, rxBus, context) {

    fun loadSurveyQuestion(surveyContentType: String, surveyContext: SurveyContext): Observable<ChatQuestion> =
        prescriptionApi.startChatSession(surveyContentType, surveyContext)

    fun sendChatAnswer(sessionId: String, answer: ChatAnswer): Observable<ChatQuestion> =
        prescriptionApi.answerChatQuestion(sessionId, answer)

    /**
     * A survey changes the health risks, so the cached list is marked stale for the next read.
     */
    fun resetHealthRisks() {
        apiCache.markInvalid(cacheKey(RiskProvider.CacheKey.LIST_HEALTH_RISKS))
    }
}

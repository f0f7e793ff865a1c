/*
 * Declares Retrofit endpoints for a chat survey: one call opens a session for a given survey
 * content type, another sends an answer to an existing session, and a third fetches risks for a
 * profile.
 */
package app.network.api

import com.dranonor.android.network.model.survey.SurveyContext
import com.dranonor.android.network.model.survey.chat.ChatAnswer
import com.dranonor.android.network.model.survey.chat.ChatQuestion
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {

    @POST("chat/{survey-content-type}/sessions")
    fun startChatSession(
        @Path("survey-content-type") surveyContentType: String,
        @Body surveyContext: SurveyContext): Observable<ChatQuestion>

    /**
     * The session id is supplied by the caller, and this call returns a ChatQuestion in the same
     * way the start call does.
     */
    @PUT("chat/sessions/{session-id}")
    fun answerChatQuestion(
        @Path("session-id") sessionId: String,
        @Body answer: ChatAnswer): Observable<ChatQuestion>

    /**
     * Returns the raw ResponseBody, so callers must read, parse and close it themselves.
     */
    @GET("risks")
    fun getRisks(@Query("profileId") profileId: String): Single<ResponseBody>

}

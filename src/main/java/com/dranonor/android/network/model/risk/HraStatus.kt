package com.dranonor.android.network.model.risk

import com.squareup.moshi.Json

enum class HraStatus {
    /**
     * The client has answered all of the questions
     * in the most-recent HRA
     */
    @Json(name = "AllQuestionsAnswered")
    ALL_QUESTIONS_ANSWERED,

    /**
     * The HRA has a newer questionnaire published than is the latest
     * questionnaire answered
     */
    @Json(name = "NewQuestionAvailable")
    NEW_QUESTION_AVAILABLE,

    /**
     * The client has answered none of the questions
     * from the HRA
     */
    @Json(name = "NoQuestionAnswered")
    NO_QUESTION_ANSWERED,

    /**
     * The client has answered some, but not all, of the
     * questions from the most-recent HRA
     */
    @Json(name = "IncompleteQuestionsAnswered")
    INCOMPLETE_QUESTIONS_ANSWERED
}

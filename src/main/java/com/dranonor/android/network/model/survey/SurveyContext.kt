/*
 * Request options for a survey, serialised as JSON. When the adapter finds a member absent, the
 * declared defaults apply: no version, replay skipped questions, no category, and no restart.
 */
package com.dranonor.android.network.model.survey

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyContext(
        @Json(name = "version")
        val version: Int? = null,

        @Json(name = "replayAlreadySkippedQuestions")
        val replayAlreadySkippedQuestions: Boolean = true,

        @Json(name = "categoryUid")
        val categoryUid: String? = null,

        @Json(name = "restartSurvey")
        val restartSurvey: Boolean = false
)

/*
 * Holds the four parts of a support contact request, each required and non-null, each read and
 * written under a JSON key of the same name.
 */
package com.dranonor.android.network.model.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportContactAPIModel(
    @Json(name = "userInformation")
    val userInformation: UserInformation,
    @Json(name = "feedbackInformation")
    val feedbackInformation: FeedbackInformation,
    @Json(name = "relatedInformation")
    val relatedInformation: RelatedInformation,
    @Json(name = "source")
    val source: SupportContactSource
)

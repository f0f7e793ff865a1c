package com.dranonor.android.network.model.support

import mk.b_2
import mk.c_2

/**
 * All four properties are non-null, so the adapter rejects a payload that omits any of them or
 * sends it as null.
 */
@c_2(generateAdapter = true)
data class SupportContactAPIModel(
    @b_2(name = "userInformation")
    val userInformation: UserInformation,
    @b_2(name = "feedbackInformation")
    val feedbackInformation: FeedbackInformation,
    @b_2(name = "relatedInformation")
    val relatedInformation: RelatedInformation,
    @b_2(name = "source")
    val source: SupportContactSource
)

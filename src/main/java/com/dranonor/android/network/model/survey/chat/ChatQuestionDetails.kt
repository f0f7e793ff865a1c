/*
 * Carries the content of one chat question: its id, text lines, optional input type and hint, and
 * input settings read through a qualified adapter. Equality and hashing are written by hand so
 * that the texts array is compared by its contents.
 */
package com.dranonor.android.network.model.survey.chat

import com.dranonor.android.module.common.chat.model.ChatInputType
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.adapter.JsonChatInputSettings
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatQuestionDetails(
    @Json(name = "id") val id: String,
    @Json(name = "texts") val texts: Array<String>,
    @Json(name = "inputType") val inputType: ChatInputType?,
    @Json(name = "inputHint") val inputHint: String? = null,
    @Json(name = "inputSettings") @JsonChatInputSettings var inputSettings: JsonBundle?
) {
    /**
     * Two instances are equal only when every field matches, with texts compared element by
     * element, so two separately decoded copies of the same question compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatQuestionDetails

        if (id != other.id) return false
        if (!texts.contentEquals(other.texts)) return false
        if (inputType != other.inputType) return false
        if (inputHint != other.inputHint) return false
        if (inputSettings != other.inputSettings) return false

        return true
    }

    /**
     * Combines the same five fields as equals, in the same order, with null fields counting as 0,
     * so equal instances get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + texts.contentHashCode()
        result = 31 * result + (inputType?.hashCode() ?: 0)
        result = 31 * result + (inputHint?.hashCode() ?: 0)
        result = 31 * result + (inputSettings?.hashCode() ?: 0)
        return result
    }
}

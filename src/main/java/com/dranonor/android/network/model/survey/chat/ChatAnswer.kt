/*
 * Builds the answer sent for one survey question from a chat input response, turning whatever the
 * input widget stored in its result Bundle into a list of key/value pairs. The secondary
 * constructor takes the question id from the request, then branches on the input type to read
 * text, choice or date values. A skipped response, or an input type with no branch, leaves the
 * answers list empty. Moshi serialises the result through the adapter in ChatAnswerJsonAdapter.
 */
package com.dranonor.android.network.model.survey.chat

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import app.chat.ChatInputResponse
import com.dranonor.android.module.common.chat.model.ChatInputType
import com.dranonor.android.network.model.survey.Choice
import app.common.formatDate
import app.common.formatUtcTime
import java.util.Date
import app.util2.Logger
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * answers is mutable because the secondary constructor fills it only after the primary constructor
 * has run.
 */
@JsonClass(generateAdapter = true)
data class ChatAnswer(
    @Json(name = "questionId") val questionId: String,
    @Json(name = "answers") val answers: MutableList<ChatAnswerValue>,
    @Json(name = "isSkipped") val isSkipped: Boolean,
) {
    /**
     * The request is cast to ApiChatInputRequest, so any other request type throws
     * ClassCastException.
     */
    constructor(response: ChatInputResponse) : this(
        questionId = (response.request as ApiChatInputRequest).question.questionDetails.id,
        answers = arrayListOf(),
        isSkipped = response.isSkipped,
    ) {
        // A skipped response is sent with only its flag and no values.
        if (!isSkipped) {
            val bundle = response.values
            when (response.inputType) {
                ChatInputType.TEXT -> {
                    // For text-like inputs the key comes from the request args, while the value
                    // comes from the response bundle.
                    val key = response.request.args.getString("key")
                    val stringValue = bundle.getString(ChatInputResponse.stringValueKey)
                    answers.add(ChatAnswerValue(key = key, value = stringValue))
                }
                // Adds two pairs, left first and then right, each key matched with its own bundle
                // value.
                ChatInputType.TWO_TEXT -> {
                    val leftKey = response.request.args.getString("keyLeft")
                    val leftValue = bundle.getString(ChatInputResponse.leftKey)
                    val rightKey = response.request.args.getString("keyRight")
                    val rightValue = bundle.getString(ChatInputResponse.rightKey)
                    answers.add(ChatAnswerValue(key = leftKey, value = leftValue))
                    answers.add(ChatAnswerValue(key = rightKey, value = rightValue))
                }
                ChatInputType.SINGLE_CHOICE -> {
                    val selectedChoiceKey = ChatInputResponse.selectedKey
                    // TIRAMISU added a typed getParcelable, and the untyped form is used on older
                    // versions.
                    val selectedChoice = if (SDK_INT >= TIRAMISU) {
                        bundle.getParcelable(selectedChoiceKey, Choice::class.java)
                    } else {
                        bundle.getParcelable<Choice>(selectedChoiceKey)
                    } ?: throw IllegalArgumentException("Missing Choice")
                    answers.add(ChatAnswerValue(key = selectedChoice.keyString, value = selectedChoice.valueString))
                }
                // Each selected choice becomes its own pair in list order, so an empty selection
                // adds no answers.
                ChatInputType.MULTI_CHOICE -> {
                    val selectedChoicesKey = ChatInputResponse.selectedKey
                    val selectedChoices = (if (SDK_INT >= TIRAMISU) {
                        bundle.getParcelableArrayList(selectedChoicesKey, Choice::class.java)
                    } else {
                        bundle.getParcelableArrayList<Choice>(selectedChoicesKey)
                    }) ?: throw IllegalArgumentException("Missing Choices")
                    selectedChoices.forEach {
                        answers.add(ChatAnswerValue(key = it.keyString, value = it.valueString))
                    }
                }
                // DATE and CALENDAR share one branch and both format only the date part of the
                // stored value.
                ChatInputType.DATE, ChatInputType.CALENDAR -> {
                    val key = response.request.args.getString("key")
                    val dateKey = ChatInputResponse.dateTimeKey
                    // date is null when the bundle lacks the entry or, below TIRAMISU, holds a
                    // non-Date value.
                    val date = if (SDK_INT >= TIRAMISU) {
                        bundle.getSerializable(dateKey, Date::class.java)
                    } else {
                        bundle.getSerializable(dateKey) as? Date
                    }
                    answers.add(ChatAnswerValue(key = key, value = date.formatDate()))
                }
                // Same lookup as the date branch, but the value is formatted as a UTC time.
                ChatInputType.TIME -> {
                    val key = response.request.args.getString("key")
                    val dateKey = ChatInputResponse.dateTimeKey
                    val date = if (SDK_INT >= TIRAMISU) {
                        bundle.getSerializable(dateKey, Date::class.java)
                    } else {
                        bundle.getSerializable(dateKey) as? Date
                    }
                    answers.add(ChatAnswerValue(key = key, value = date.formatUtcTime()))
                }
                else -> Logger.log(message = "Unknown action")
            }
        }
    }
}

/*
 * Converts ChatQuestion to and from JSON with Moshi, resolving one adapter per property when the
 * adapter is constructed. fromJson reads keys in any order and hands the "question" object to the
 * ChatQuestionDetails adapter. It builds the result only after the whole object has been consumed,
 * and it fails if a required field is null or absent. toJson writes the same five keys back, using
 * "question" instead of the property name questionDetails.
 */
package com.dranonor.android.network.model.survey.chat

import com.dranonor.android.module.common.chat.model.ChatInputType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatQuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatQuestion>() {
    /**
     * The positions here are the branch numbers used in fromJson, so both must keep the same
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sessionId", "progress", "inputTypes", "question", "canSkip")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sessionId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "progress")

    private val nullableListOfChatInputTypeAdapter: JsonAdapter<List<ChatInputType>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ChatInputType::class.java),
            emptySet(),
            "inputTypes"
        )

    /**
     * Resolving ChatQuestionDetails through Moshi picks up its own JSON adapter, so the nested
     * parsing rules, such as the inputHint default, apply here too.
     */
    private val chatQuestionDetailsAdapter: JsonAdapter<ChatQuestionDetails> =
        moshi.adapter(ChatQuestionDetails::class.java, emptySet(), "questionDetails")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "canSkip")

    /**
     * A repeated key overwrites the earlier value, because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ChatQuestion {
        var sessionId: String? = null
        var progress: Int? = null
        var inputTypes: List<ChatInputType>? = null
        var questionDetails: ChatQuestionDetails? = null
        var canSkip: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sessionId", "sessionId", reader
                    )
                }

                1 -> {
                    // A JSON null for progress throws instead of falling back to 0.
                    progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "progress", "progress", reader
                    )
                }

                2 -> {
                    // inputTypes is the only optional field here: a null value and an absent key
                    // both leave it null.
                    inputTypes = nullableListOfChatInputTypeAdapter.fromJson(reader)
                }

                3 -> {
                    // The error names both the property questionDetails and the JSON key question,
                    // so the message points at the input.
                    questionDetails = chatQuestionDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "questionDetails", "question", reader
                    )
                }

                4 -> {
                    canSkip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canSkip", "canSkip", reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field that was never seen throws missingProperty here; no default-mask
        // constructor is needed because ChatQuestion declares no default values.
        return ChatQuestion(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
            progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
            inputTypes = inputTypes,
            questionDetails = questionDetails ?: throw Util.missingProperty(
                "questionDetails", "question", reader
            ),
            canSkip = canSkip ?: throw Util.missingProperty("canSkip", "canSkip", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatQuestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("progress")
        intAdapter.toJson(writer, value_.progress)
        writer.name("inputTypes")
        nullableListOfChatInputTypeAdapter.toJson(writer, value_.inputTypes)
        // The nested object is written under "question", matching the key that fromJson reads.
        writer.name("question")
        chatQuestionDetailsAdapter.toJson(writer, value_.questionDetails)
        writer.name("canSkip")
        booleanAdapter.toJson(writer, value_.canSkip)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ChatQuestion").append(')')
    }
}

/*
 * Moshi adapter that reads and writes ChatAnswer as a JSON object with questionId, answers and
 * isSkipped. fromJson walks the object's names, stores each known field in a nullable local and
 * skips unknown names. It builds the ChatAnswer only when all three fields were present and not
 * null. toJson writes the three names in a fixed order through typed delegate adapters that are
 * created once from the Moshi instance.
 */
package com.dranonor.android.network.model.survey.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
    "OVERRIDE_DEPRECATION",
    "UNCHECKED_CAST",
    "DEPRECATION",
)
class ChatAnswerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatAnswer>() {
    /**
     * The order of these names sets the indexes that selectName returns: 0 questionId, 1 answers,
     * 2 isSkipped.
     */
    private val options: Options = Options.of(
        "questionId",
        "answers",
        "isSkipped",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "questionId",
    )

    private val mutableListOfChatAnswerValueAdapter: JsonAdapter<MutableList<ChatAnswerValue>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ChatAnswerValue::class.java,
            ),
            emptySet(),
            "answers",
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isSkipped",
    )

    override fun fromJson(reader: JsonReader): ChatAnswer {
        reader.beginObject()
        var questionId: String? = null
        var answers: MutableList<ChatAnswerValue>? = null
        var isSkipped: Boolean? = null
        while (reader.hasNext()) {
            // -1 marks a name not in options, and its value is skipped so that reading stays in
            // step.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws at once instead of leaving the field unset, and
                    // a repeated name keeps its last value.
                    questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "questionId",
                        "questionId",
                        reader,
                    )
                }

                1 -> {
                    answers = mutableListOfChatAnswerValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "answers",
                        "answers",
                        reader,
                    )
                }

                2 -> {
                    isSkipped = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSkipped",
                        "isSkipped",
                        reader,
                    )
                }
            }
        }
        // A name that never appeared leaves its local null, and the matching missingProperty below
        // throws.
        reader.endObject()
        @Suppress("USELESS_ELVIS")
        return ChatAnswer(
            questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
            answers = answers ?: throw Util.missingProperty("answers", "answers", reader),
            isSkipped = isSkipped ?: throw Util.missingProperty("isSkipped", "isSkipped", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatAnswer?) {
        // A top-level null is rejected here, so callers must wrap the adapter with nullSafe to
        // allow null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("questionId")
        stringAdapter.toJson(writer, value_.questionId)
        writer.name("answers")
        mutableListOfChatAnswerValueAdapter.toJson(writer, value_.answers)
        writer.name("isSkipped")
        booleanAdapter.toJson(writer, value_.isSkipped)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 32) {
            append("GeneratedJsonAdapter(").append("ChatAnswer").append(')')
        }
}

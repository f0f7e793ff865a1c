/*
 * Moshi adapter for ChatAnswerValue that reads and writes a JSON object with key and value. Both
 * fields are optional and may be null, so unlike the ChatAnswer adapter it never throws for a
 * missing or null field. A single nullable String delegate serves both names.
 */
package com.dranonor.android.network.model.survey.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
    "OVERRIDE_DEPRECATION",
    "UNCHECKED_CAST",
    "DEPRECATION",
)
class ChatAnswerValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatAnswerValue>() {
    private val options: Options = Options.of("key", "value")

    /**
     * One delegate is enough because both fields are nullable Strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "key",
    )

    override fun fromJson(reader: JsonReader): ChatAnswerValue {
        reader.beginObject()
        var key: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            // Unknown names are skipped, and a name that is absent leaves its field null, so an
            // empty object {} yields ChatAnswerValue(null, null).
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> key = nullableStringAdapter.fromJson(reader)

                1 -> value = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ChatAnswerValue(
            key = key,
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatAnswerValue?) {
        // A null ChatAnswerValue itself is rejected, though null fields inside it are passed to
        // the delegate unchanged.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 37) {
            append("GeneratedJsonAdapter(").append("ChatAnswerValue").append(')')
        }
}

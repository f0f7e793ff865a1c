/*
 * Converts Choice to and from a JSON object whose "key" and "value" members are both handled by
 * one nullable string adapter from Moshi. Reading accepts the members in any order and skips
 * unknown ones. Writing emits both names in a fixed order.
 */
package com.dranonor.android.network.model.survey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChoiceJsonAdapter(moshi: Moshi) : JsonAdapter<Choice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "key")
    
    override fun fromJson(reader: JsonReader): Choice {
        reader.beginObject()
        var key: String? = null
        var value: String? = null

        while (reader.hasNext()) {
            // selectName returns the position of the name in options, so branches 0 and 1 follow
            // the order "key", "value". Reordering options without updating the branches would
            // swap the fields.
            when (reader.selectName(options)) {
                // A missing member leaves its field null, and a repeated member overwrites the
                // earlier value.
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Choice(
                keyString = key,
                valueString = value
        )
    }

    override fun toJson(writer: JsonWriter, value: Choice?) {
        if (value == null) {
            // A null Choice is rejected here, so callers that may pass null must use the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.keyString)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.valueString)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(28)
                .append("GeneratedJsonAdapter(")
                .append("Choice")
                .append(')')
                .toString()
    }
}

/*
 * Converts between a JSON object with keys text, result and seq and a CalculationSummaryEntry,
 * using a nullable string adapter and an int adapter that are obtained from Moshi once, at
 * construction. The JSON key result is stored in the entry's value property, while text and seq
 * keep their names. seq must be present and non-null.
 */
package com.dranonor.android.network.model.calculations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CalculationSummaryEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalculationSummaryEntry>() {
    /**
     * selectName returns the position of a matched key in this list (0 text, 1 result, 2 seq) or
     * -1 for an unknown key, so the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "result", "seq")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "text"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "seq"
    )

    override fun fromJson(reader: JsonReader): CalculationSummaryEntry {
        var text: String? = null
        var result: String? = null
        var seq: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> result = nullableStringAdapter.fromJson(reader)
                // A null read for seq fails here with unexpectedNull, while a missing seq key is
                // caught after the loop by missingProperty. A repeated key overwrites the value
                // read earlier.
                2 -> seq = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "seq", "seq",
                    reader
                )
            }
        }
        reader.endObject()
        return CalculationSummaryEntry(
            text = text,
            value = result,
            seq = seq ?: throw Util.missingProperty("seq", "seq", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CalculationSummaryEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("result")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("seq")
        intAdapter.toJson(writer, value_.seq)
        writer.endObject()
    }

    /**
     * The capacity 45 equals the result length: 21 characters for the prefix, 23 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CalculationSummaryEntry").append(')')
    }
}

/*
 * Reads and writes CalculationResult as a JSON object whose only key, "status", may be absent or
 * null, while other keys are skipped. Because the field is nullable, fromJson has no
 * required-property check.
 */
package com.dranonor.android.network.model.calculations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for de-/serializing [CalculationResult].
 */
internal class CalculationResultJsonAdapter(moshi: Moshi) : JsonAdapter<CalculationResult>() {
    private val options: Options = Options.of("status")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "status")

    override fun fromJson(reader: JsonReader): CalculationResult {
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "status" key overwrites the earlier value.
                0 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent and null status both produce status = null.
        return CalculationResult(status = status)
    }

    override fun toJson(writer: JsonWriter, value_: CalculationResult?) {
        // A null object is rejected; callers that need null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)

        writer.endObject()
    }

    /**
     * 39 = 21 + 17 + 1 characters of the resulting text.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CalculationResult").append(')')
    }
}

/*
 * Reads and writes AutoCompleteSearchResult through Moshi's streaming API, mapping the single
 * "values" field through a list-of-strings adapter obtained from Moshi. A missing field and an
 * explicit JSON null both leave values null, and other fields are skipped.
 */
package com.dranonor.android.network.model.health

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AutoCompleteSearchResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoCompleteSearchResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("values")

    /**
     * Types.newParameterizedType builds List<String> as a runtime type, so Moshi resolves a String
     * element adapter rather than one for untyped values.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "values")

    override fun fromJson(reader: JsonReader): AutoCompleteSearchResult {
        var values: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> values = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // field.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AutoCompleteSearchResult(
            values = values
        )
    }

    override fun toJson(writer: JsonWriter, value_: AutoCompleteSearchResult?) {
        // Unlike reading, writing rejects a null root object; use nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("values")
        nullableListOfStringAdapter.toJson(writer, value_.values)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AutoCompleteSearchResult").append(')')
    }
}

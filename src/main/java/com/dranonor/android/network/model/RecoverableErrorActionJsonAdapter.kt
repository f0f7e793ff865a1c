/*
 * Converts RecoverableErrorAction to and from JSON with Moshi, using one shared nullable string
 * adapter for all three fields. Reading loops over the keys, stores the matched values and builds
 * the object after the closing brace. Writing emits name, url and code in that order.
 */
package com.dranonor.android.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("FINAL_UPPER_BOUND")
internal class RecoverableErrorActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecoverableErrorAction>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): RecoverableErrorAction {
        reader.beginObject()
        var name: String? = null
        var url: String? = null
        var code: String? = null
        while (reader.hasNext()) {
            // No field is required: a missing key or a null value leaves that parameter null, and
            // keys not in options are skipped.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecoverableErrorAction(
            name = name,
            url = url,
            code = code
        )
    }

    override fun toJson(writer: JsonWriter, value: RecoverableErrorAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    /**
     * Capacity 44 is the length of the built text: 21 prefix characters, 22 for the class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RecoverableErrorAction").append(')')
    }
}

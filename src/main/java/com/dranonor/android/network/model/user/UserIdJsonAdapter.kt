/*
 * Converts between UserId and a JSON object holding a single "uid" string, using Moshi's streaming
 * reader and writer. fromJson walks the object's fields, matches each name against the prepared
 * options and hands the value to the shared String adapter. It rejects a null or absent uid with
 * Moshi's Util errors. toJson writes the same one-field object back and accepts only a non-null
 * value.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserIdJsonAdapter(moshi: Moshi) : JsonAdapter<UserId>() {
    /**
     * selectName returns 0 for "uid" and -1 for any name not in this list, which is what the when
     * branches test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    override fun toString(): String {
        return "GeneratedJsonAdapter(".plus("UserId").plus(')')
    }

    override fun fromJson(reader: JsonReader): UserId {
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = stringAdapter.fromJson(reader)
                    // A JSON null for uid fails here at once, before the missing-property check at
                    // the end of the object.
                    if(uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // uid is still null only if the key never appeared; if it appeared twice, the last value
        // wins.
        return UserId(uid = uid ?: throw Util.missingProperty("uid", "uid", reader)
           )
    }

    override fun toJson(writer: JsonWriter, value_: UserId?) {
        // Null roots are refused, so callers that need null output must wrap this adapter with
        // nullSafe().
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}

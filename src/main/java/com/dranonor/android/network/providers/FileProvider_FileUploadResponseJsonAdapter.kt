/*
 * Converts FileUploadResponse to and from a JSON object with one string field, "uid", through
 * Moshi. fromJson reads only "uid", skips every other name, and throws if uid is absent or null.
 * toJson writes that single field and rejects a null value.
 */
package com.dranonor.android.network.providers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FileProvider_FileUploadResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FileProvider.FileUploadResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    override fun fromJson(reader: JsonReader): FileProvider.FileUploadResponse {
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, so 0 means "uid" and -1 means a name that
            // is not listed.
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uid", "uid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input like {"name":"a"}, uid stays null and this throws missingProperty; an explicit
        // "uid":null fails earlier, at the read.
        return FileProvider.FileUploadResponse(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FileProvider.FileUploadResponse?) {
        // Null values are rejected here; a nullSafe() wrapper is needed to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("FileProvider.FileUploadResponse").append(')')
    }
}

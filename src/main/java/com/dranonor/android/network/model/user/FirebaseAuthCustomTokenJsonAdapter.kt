/*
 * Reads and writes FirebaseAuthCustomToken as a JSON object whose only known key is accessToken.
 * fromJson skips every other key and fails if accessToken is null or never appears; toJson writes
 * just that one key.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FirebaseAuthCustomTokenJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FirebaseAuthCustomToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")

    override fun fromJson(reader: JsonReader): FirebaseAuthCustomToken {
        var accessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Since the options hold a single name, index 0 is the only possible match. For
                // example, {"accessToken":null} throws here, while {} throws below as a missing
                // property.
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // accessToken stays null only if the key never appeared, which triggers missingProperty.
        return FirebaseAuthCustomToken(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FirebaseAuthCustomToken?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 is the exact length: 21 + 23 + 1.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("FirebaseAuthCustomToken").append(')')
        }
    }
}

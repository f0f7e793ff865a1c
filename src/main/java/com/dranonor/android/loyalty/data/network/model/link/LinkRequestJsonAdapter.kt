/*
 * Reads and writes a request body holding a single externalId string: fromJson walks the object's
 * keys, keeps the externalId value and discards every other key, and toJson writes that one field
 * back. The options table and the string adapter are built once per adapter and reused by every
 * call.
 */
package com.dranonor.android.loyalty.data.network.model.link

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LinkRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LinkRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("externalId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "externalId",
    )

    override fun fromJson(reader: JsonReader): LinkRequest {
        var externalId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for externalId fails here at once; if the key appears twice, the
                // later value replaces the earlier one.
                0 -> externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "externalId",
                    "externalId",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object has been read, so an absent key is reported here
        // rather than inside the loop.
        return LinkRequest(
            externalId = externalId ?: throw Util.missingProperty(
                "externalId",
                "externalId",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: LinkRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalId")
        stringAdapter.toJson(writer, value_.externalId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"LinkRequest"})"
}

/*
 * Reads and writes InboxMessageAttachment JSON objects in which name and url are both required
 * non-null strings, using one String adapter from Moshi for both. fromJson collects the two values
 * in any key order, skipping unknown keys, then builds the attachment; toJson writes name and then
 * url.
 */
package com.dranonor.android.network.model.communication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * This class is responsible for translating the [InboxMessageAttachment] type to and from json.
 */
class InboxMessageAttachmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InboxMessageAttachment>() {

    /**
     * Index 0 is name and 1 is url, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    override fun fromJson(reader: JsonReader): InboxMessageAttachment {
        var name: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here at once with unexpectedNull, while an absent key
                    // fails later with missingProperty.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader,
                    )
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
            }
        }
        reader.endObject()
        // These throws run only after endObject, so the whole object has been consumed before a
        // missing key is reported; name is checked first when both are absent.
        return InboxMessageAttachment(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: InboxMessageAttachment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 44 = 21 for the prefix + 22 for the type name + 1 for the parenthesis, the exact length of
     * the result.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("InboxMessageAttachment")
        append(')')
    }
}

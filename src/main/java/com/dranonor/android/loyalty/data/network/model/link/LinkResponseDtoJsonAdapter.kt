/*
 * Converts the link response, an object with one accountId string, to and from LinkResponseDto.
 * Parsing matches keys against the one-entry options table, so selectName returns 0 for accountId
 * and -1 for any other key, which is then skipped along with its value.
 */
package com.dranonor.android.loyalty.data.network.model.link

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LinkResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LinkResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accountId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accountId",
    )

    override fun fromJson(reader: JsonReader): LinkResponseDto {
        var accountId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accountId",
                    "accountId",
                    reader,
                )
                -1 -> {
                    // Both skips are needed: skipName drops the unmatched key and skipValue drops
                    // its whole value, even a nested object or array, so the loop resumes at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinkResponseDto(
            accountId = accountId ?: throw Util.missingProperty(
                "accountId",
                "accountId",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: LinkResponseDto?) {
        // Null input is refused rather than written as JSON null; callers that need null must wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountId")
        stringAdapter.toJson(writer, value_.accountId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"LinkResponseDto"})"
}

/*
 * Reads and writes SecondaryAction objects field by field with Moshi's streaming API. Names are
 * matched against a fixed options table, so each index in fromJson stands for one field. The title
 * must be present and not null. The id and deepLink may be null, and deepLink goes through the
 * adapter Moshi supplies for the JsonDeepLink qualifier. Unknown fields are skipped on read, and
 * on write all three fields are emitted.
 */
package com.dranonor.android.network.model.dynamiclist

import com.dranonor.android.network.adapter.JsonDeepLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SecondaryActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecondaryAction>() {
    /**
     * The indexes that selectName returns (0 id, 1 title, 2 deepLink) must match the branches in
     * fromJson, so reordering these names breaks reading.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "deepLink")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAtJsonDeepLinkAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
        setOf(JsonDeepLink()), "deepLink")

    override fun fromJson(reader: JsonReader): SecondaryAction {
        var id: String? = null
        var title: String? = null
        var deepLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                // An explicit null title fails here at once, while an absent title fails only
                // after the object is closed.
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> deepLink = nullableStringAtJsonDeepLinkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing title throws missingProperty. If a field appears twice, the last value read
        // wins.
        return SecondaryAction(
            id = id,
            title = title ?: throw Util.missingProperty("title",
            "title", reader),
            deepLink = deepLink
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecondaryAction?) {
        if (value_ == null) {
            // Writing rejects a null root object, so callers that need null support wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("deepLink")
        nullableStringAtJsonDeepLinkAdapter.toJson(writer, value_.deepLink)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SecondaryAction").append(')')
    }
}

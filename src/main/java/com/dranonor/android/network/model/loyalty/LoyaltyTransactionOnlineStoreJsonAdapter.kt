/*
 * Converts between JSON objects and LoyaltyTransactionOnlineStore values. fromJson collects the
 * four string fields in locals while streaming the object and skips unknown keys. After the
 * closing brace it builds the value, throwing if any key was missing or explicitly null. toJson
 * writes the same four keys in fixed order, all through one shared String adapter.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LoyaltyTransactionOnlineStoreJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyTransactionOnlineStore>() {
    /**
     * Positions here are the indices 0 to 3 matched in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "url")
    /**
     * One String adapter serves all four fields, since each is a non-null string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Example: {"id":"o1","name":"Shop","description":"d","url":"u","x":1} yields all four fields,
     * with "x" skipped. If "url" is dropped instead, missingProperty throws naming url after
     * endObject.
     */
    override fun fromJson(reader: JsonReader): LoyaltyTransactionOnlineStore {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit null is rejected at once, while a key that never appears is
                    // caught only after the loop.
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw unexpectedNull("description", "description", reader)
                    }
                }
                3 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw unexpectedNull("url", "url", reader)
                    }
                }
            }
        }
        reader.endObject()

        return LoyaltyTransactionOnlineStore(
                id ?: throw missingProperty("id", "id", reader),
                name ?: throw missingProperty("name", "name", reader),
                description ?: throw missingProperty("description", "description", reader),
                url ?: throw missingProperty("url", "url", reader)
        )
    }

    /**
     * Null is refused here; wrapping with nullSafe() is the way to write a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: LoyaltyTransactionOnlineStore?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LoyaltyTransactionOnlineStore)"
    }
}

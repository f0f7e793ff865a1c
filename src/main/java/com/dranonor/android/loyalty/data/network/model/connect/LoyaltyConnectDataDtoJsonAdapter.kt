/*
 * Converts LoyaltyConnectDataDto to and from JSON with Moshi. fromJson reads fields in any order
 * into nullable locals, skips unknown names and builds the DTO only after the object ends with all
 * four present. toJson writes the same four names in a fixed order. Both directions hand
 * individual values to a string adapter and a boolean adapter taken from the Moshi instance at
 * construction.
 */
package com.dranonor.android.loyalty.data.network.model.connect

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoyaltyConnectDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyConnectDataDto>() {

    /**
     * The name order fixes the indexes 0 to 3 that selectName returns, which the when branches in
     * fromJson rely on.
     */
    private val options = JsonReader.Options.of("title", "content", "buttonText", "isConnected")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    /**
     * Requests the primitive boolean type because isConnected is a non-null Boolean.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isConnected")

    override fun fromJson(reader: JsonReader): LoyaltyConnectDataDto {
        var title: String? = null
        var content: String? = null
        var buttonText: String? = null
        var isConnected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for a known field throws at once. A repeated name overwrites
            // the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                2 -> buttonText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("buttonText", "buttonText", reader)
                3 -> isConnected = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isConnected", "isConnected", reader)
                -1 -> {
                    // Unknown names yield -1, and both the name and its value must be consumed so
                    // the reader stays at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the object throws missingProperty here; for example, an object
        // without isConnected fails on that property.
        return LoyaltyConnectDataDto(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            buttonText = buttonText ?: throw Util.missingProperty("buttonText", "buttonText", reader),
            isConnected = isConnected ?: throw Util.missingProperty("isConnected", "isConnected", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyConnectDataDto?) {
        // A null DTO is rejected; callers must wrap this adapter with nullSafe to write null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("buttonText")
        stringAdapter.toJson(writer, value.buttonText)
        writer.name("isConnected")
        booleanAdapter.toJson(writer, value.isConnected)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 presizes the builder for the fixed label text.
        return buildString(43) {
            append("GeneratedJsonAdapter").append('(').append("LoyaltyConnectDataDto").append(')')
        }
    }
}

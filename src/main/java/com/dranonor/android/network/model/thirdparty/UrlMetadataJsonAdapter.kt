/*
 * Converts UrlMetadata to and from a JSON object with the keys url, canConnect and
 * mustBeSecuredRedirect, all three required and non-null. Moshi supplies one String adapter and
 * one Boolean adapter at construction, and both fromJson and toJson reuse them. Reading collects
 * each key into a nullable local and builds the object only after the closing brace is consumed,
 * so an absent key and an explicit JSON null fail with different exceptions at different points.
 */
package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UrlMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UrlMetadata>() {
    /**
     * Names are matched in this order, so selectName returns 0, 1 or 2 as the branches below
     * expect, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "canConnect", "mustBeSecuredRedirect")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * This one adapter serves both boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "canConnect")

    override fun fromJson(reader: JsonReader): UrlMetadata {
        var url: String? = null
        var canConnect: Boolean? = null
        var mustBeSecuredRedirect: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any known key throws immediately; if a key appears
                // twice, the later value overwrites the earlier one.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> canConnect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canConnect", "canConnect", reader)
                2 -> mustBeSecuredRedirect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mustBeSecuredRedirect", "mustBeSecuredRedirect", reader)
                -1 -> {
                    // For an unknown key, both the name and its value must be skipped so the
                    // reader lands on the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty here. For
        // example, {"url":"x","canConnect":true} fails on mustBeSecuredRedirect.
        return UrlMetadata(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            canConnect = canConnect ?: throw Util.missingProperty("canConnect", "canConnect", reader),
            mustBeSecuredRedirect = mustBeSecuredRedirect ?: throw Util.missingProperty("mustBeSecuredRedirect", "mustBeSecuredRedirect", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UrlMetadata?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, in the same order as the options.
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("canConnect")
        booleanAdapter.toJson(writer, value_.canConnect)
        writer.name("mustBeSecuredRedirect")
        booleanAdapter.toJson(writer, value_.mustBeSecuredRedirect)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 33 is the exact length of the string: 21 characters for the prefix, 11 for
        // UrlMetadata and 1 for the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("UrlMetadata").append(')')
        }
    }
}

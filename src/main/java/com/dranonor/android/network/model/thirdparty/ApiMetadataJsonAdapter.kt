/*
 * Converts ApiMetadata to and from a JSON object with two required string fields, url and method.
 * fromJson reads the object's names once, matching each by its position in options, and keeps each
 * value in a nullable local. Only after endObject does it build the data class, so a field that
 * never appeared raises missingProperty. toJson writes both names in a fixed order through the one
 * shared String adapter.
 */
package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * data class ApiMetadata(
 *     val url: String,
 *     val method: String,
 * )
 * ```
 */
class ApiMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiMetadata>() {
    /**
     * The position of each name here is what selectName returns in fromJson: url gives 0, method
     * gives 1, and any other name gives -1.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of("url",
        "method")

    /**
     * One String adapter is reused for both fields.
     */
    private val `stringAdapter`: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "url")

    override fun `fromJson`(`reader`: JsonReader): ApiMetadata {
        var `reader_url`: String? = null
        var `reader_method`: String? = null
        `reader`.beginObject()
        while (`reader`.hasNext()) {
            // A JSON null in a known field throws unexpectedNull at once, and a repeated name
            // overwrites the earlier value.
            when (`reader`.selectName(`options`)) {
                0 -> {
                    // `url`
                    `reader_url` = `stringAdapter`.`fromJson`(`reader`) ?:
                    throw Util.unexpectedNull("url", "url", `reader`)
                }
                1 -> {
                    // `method`
                    `reader_method` = `stringAdapter`.`fromJson`(`reader`) ?:
                    throw Util.unexpectedNull("method", "method", `reader`)
                }
                -1 -> {
                    // Unknown name, skip it.
                    `reader`.skipName()
                    // The name and its whole value are both skipped, so the reader is left at the
                    // next name even when the value is a nested object or array.
                    `reader`.skipValue()
                }
            }
        }
        `reader`.endObject()
        // A field absent from the input is still null here, so for {"url":"a"} the method check
        // throws missingProperty.
        var `result` = ApiMetadata(
            `url` = `reader_url` ?: throw Util.missingProperty("url", "url", `reader`),
            `method` = `reader_method` ?: throw Util.missingProperty("method", "method", `reader`)
        )
        return `result`
    }

    override fun `toJson`(
        writer: JsonWriter,
        value: ApiMetadata?
    ) {
        // A null value is rejected rather than written as JSON null; nullSafe() adds that
        // handling.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        `stringAdapter`.`toJson`(writer, value.url)
        writer.name("method")
        `stringAdapter`.`toJson`(writer, value.method)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the length of "GeneratedJsonAdapter(ApiMetadata)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiMetadata").append(')')
    }
}

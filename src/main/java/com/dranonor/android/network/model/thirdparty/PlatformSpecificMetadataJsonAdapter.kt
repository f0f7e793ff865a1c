/*
 * Converts PlatformSpecificMetadata to and from a JSON object whose only required field is the
 * string provider. fromJson scans every name in the object, keeps provider when it is found and
 * skips all other names with their values. It builds the data class after endObject, so provider
 * missing throws missingProperty and provider set to null throws unexpectedNull. toJson writes the
 * single name and its string inside one object.
 */
package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * data class PlatformSpecificMetadata(
 *     val provider: String,
 * )
 * ```
 */
class PlatformSpecificMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlatformSpecificMetadata>() {
    /**
     * With a single option, selectName returns 0 for provider and -1 for every other name.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of("provider")

    private val `stringAdapter`: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "provider")

    override fun `fromJson`(`reader`: JsonReader): PlatformSpecificMetadata {
        var `reader_provider`: String? = null
        `reader`.beginObject()
        while (`reader`.hasNext()) {
            when (`reader`.selectName(`options`)) {
                0 -> {
                    // `provider`
                    `reader_provider` = `stringAdapter`.`fromJson`(`reader`) ?:
                    throw Util.unexpectedNull("provider", "provider", `reader`)
                }
                -1 -> {
                    // Unknown name, skip it.
                    `reader`.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // name.
                    `reader`.skipValue()
                }
            }
        }
        `reader`.endObject()
        // For {} the loop never runs, the local is still null and missingProperty is thrown.
        var `result` = PlatformSpecificMetadata(
            `provider` = `reader_provider` ?: throw Util.missingProperty("provider", "provider", `reader`)
        )
        return `result`
    }

    override fun `toJson`(
        writer: JsonWriter,
        value: PlatformSpecificMetadata?
    ) {
        // Null is rejected here; wrapping the adapter with nullSafe() writes it as JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider")
        `stringAdapter`.`toJson`(writer, value.provider)
        writer.endObject()
    }

    /**
     * The capacity of 46 is the length of "GeneratedJsonAdapter(PlatformSpecificMetadata)".
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PlatformSpecificMetadata").append(')')
    }
}

/*
 * Converts Consent to and from a JSON object with three required fields: uid and url as strings,
 * version as an integer. fromJson reads the names once, keeps each value in a nullable local and
 * builds Consent after endObject, so a missing field throws missingProperty. A JSON null in a
 * known field throws unexpectedNull. toJson writes uid, url and version in that order, sharing one
 * String adapter for the two text fields.
 */
package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * data class Consent(
 *     val uid: String,
 *     val url: String,
 *     val version: Int,
 * )
 * ```
 */
class ConsentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Consent>() {
    /**
     * The branch numbers in fromJson follow this order: uid is 0, url is 1, version is 2, and an
     * unmatched name is -1.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of("uid",
        "url",
        "version")

    private val `stringAdapter`: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "uid")

    /**
     * The Int adapter reads version as a JSON number, so a value such as "3" in quotes is not
     * accepted as a number here.
     */
    private val `intAdapter`: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "version")

    override fun `fromJson`(`reader`: JsonReader): Consent {
        var `reader_uid`: String? = null
        var `reader_url`: String? = null
        var `reader_version`: Int? = null
        `reader`.beginObject()
        while (`reader`.hasNext()) {
            // Values are stored as they arrive, so the order of fields in the input does not
            // matter and a repeated name keeps its last value.
            when (`reader`.selectName(`options`)) {
                0 -> {
                    // `uid`
                    `reader_uid` = `stringAdapter`.`fromJson`(`reader`) ?:
                    throw Util.unexpectedNull("uid", "uid", `reader`)
                }
                1 -> {
                    // `url`
                    `reader_url` = `stringAdapter`.`fromJson`(`reader`) ?:
                    throw Util.unexpectedNull("url", "url", `reader`)
                }
                // The elvis check turns a JSON null for version into unexpectedNull, because the
                // local cannot tell a null value apart from a field that was never seen.
                2 -> {
                    // `version`
                    `reader_version` = `intAdapter`.`fromJson`(`reader`) ?:
                    throw Util.unexpectedNull("version", "version", `reader`)
                }
                -1 -> {
                    // Unknown name, skip it.
                    `reader`.skipName()
                    // The value is skipped as a whole, so nested objects under unknown names are
                    // passed over without being read.
                    `reader`.skipValue()
                }
            }
        }
        `reader`.endObject()
        // Each elvis check fails on the first absent field in uid, url, version order; input with
        // only uid reports url as missing.
        var `result` = Consent(
            uid = `reader_uid` ?: throw Util.missingProperty("uid", "uid", `reader`),
            url = `reader_url` ?: throw Util.missingProperty("url", "url", `reader`),
            version = `reader_version` ?: throw Util.missingProperty("version", "version", `reader`)
        )
        return `result`
    }

    override fun `toJson`(
        writer: JsonWriter,
        value: Consent?
    ) {
        // Writing a null Consent throws instead of producing JSON null; callers that need nulls
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        `stringAdapter`.`toJson`(writer, value.uid)
        writer.name("url")
        `stringAdapter`.`toJson`(writer, value.url)
        writer.name("version")
        `intAdapter`.`toJson`(writer, value.version)
        writer.endObject()
    }

    /**
     * The capacity of 29 is the length of "GeneratedJsonAdapter(Consent)".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Consent").append(')')
    }
}

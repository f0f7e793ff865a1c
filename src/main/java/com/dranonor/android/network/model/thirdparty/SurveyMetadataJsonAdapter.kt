/*
 * Converts SurveyMetadata to and from a JSON object with two required fields: type, read as a
 * SurveyMetadataType, and the string name. fromJson hands the type value to Moshi's adapter for
 * that enum and the name value to a String adapter. It keeps both in nullable locals and builds
 * the result after endObject. toJson writes type and then name, each through its own adapter.
 */
package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * data class SurveyMetadata(
 *     val type: SurveyMetadataType,
 *     val name: String,
 * )
 * ```
 */
class SurveyMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SurveyMetadata>() {
    /**
     * type maps to branch 0 and name to branch 1 in fromJson; any other name gives -1.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of("type", "name")

    /**
     * The enum adapter matches each JSON string against the JSON names declared on
     * SurveyMetadataType, so the text has to equal one of those names exactly.
     */
    private val `surveyMetadataTypeAdapter`: JsonAdapter<SurveyMetadataType> =
        moshi.adapter<SurveyMetadataType>(SurveyMetadataType::class.java, emptySet(), "type")

    private val `stringAdapter`: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun `fromJson`(`reader`: JsonReader): SurveyMetadata {
        var `reader_type`: SurveyMetadataType? = null
        var `reader_name`: String? = null
        `reader`.beginObject()
        while (`reader`.hasNext()) {
            when (`reader`.selectName(`options`)) {
                // A JSON null for type throws unexpectedNull here, rather than falling back to the
                // UNKNOWN constant.
                0 -> {
                    // `type`
                    `reader_type` = `surveyMetadataTypeAdapter`.`fromJson`(`reader`) ?:
                    throw Util.unexpectedNull("type", "type", `reader`)
                }
                1 -> {
                    // `name`
                    `reader_name` = `stringAdapter`.`fromJson`(`reader`) ?:
                    throw Util.unexpectedNull("name", "name", `reader`)
                }
                -1 -> {
                    // Unknown name, skip it.
                    `reader`.skipName()
                    // Unmatched names are skipped together with their values, so extra fields in
                    // the input are ignored.
                    `reader`.skipValue()
                }
            }
        }
        `reader`.endObject()
        // An object with only name, such as {"name":"x"}, reaches this point with no type, and
        // missingProperty("type") is thrown.
        var `result` = SurveyMetadata(
            `type` = `reader_type` ?: throw Util.missingProperty("type", "type", `reader`),
            `name` = `reader_name` ?: throw Util.missingProperty("name", "name", `reader`)
        )
        return `result`
    }

    override fun `toJson`(
        writer: JsonWriter,
        value: SurveyMetadata?
    ) {
        // A null SurveyMetadata throws here; nullSafe() is needed to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // The enum adapter writes the constant's JSON name, for example "Wizard" for WIZARD.
        `surveyMetadataTypeAdapter`.`toJson`(writer, value.type)
        writer.name("name")
        `stringAdapter`.`toJson`(writer, value.name)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the length of "GeneratedJsonAdapter(SurveyMetadata)".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SurveyMetadata").append(')')
    }
}

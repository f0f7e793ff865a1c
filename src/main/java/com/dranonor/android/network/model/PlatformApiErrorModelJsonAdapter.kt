/*
 * Converts PlatformApiErrorModel to and from JSON with Moshi. Reading walks the object's keys
 * once. It matches each key against the options table, hands the value to an adapter for its type,
 * and builds the model at the end. Writing emits all five keys in a fixed order. One string
 * adapter is shared by title, reason and customCode.
 */
package com.dranonor.android.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("FINAL_UPPER_BOUND")
internal class PlatformApiErrorModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlatformApiErrorModel>() {
    /**
     * The position of each name here is its branch number in fromJson, so this order must match
     * the when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "reason", "severity", "customCode", "recoverableErrorAction")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "title")

    private val platformAPIErrorSeverityAdapter: JsonAdapter<PlatformAPIErrorSeverity> =
            moshi.adapter<PlatformAPIErrorSeverity>(PlatformAPIErrorSeverity::class.java, emptySet(),
            "severity")

    private val nullableRecoverableErrorActionAdapter: JsonAdapter<RecoverableErrorAction?> =
            moshi.adapter<RecoverableErrorAction?>(RecoverableErrorAction::class.java,
            emptySet(), "recoverableErrorAction")

    override fun fromJson(reader: JsonReader): PlatformApiErrorModel {
        reader.beginObject()
        var title: String? = null
        var reason: String? = null
        var severity: PlatformAPIErrorSeverity? = null
        var customCode: String? = null
        var recoverableErrorAction: RecoverableErrorAction? = null
        while (reader.hasNext()) {
            // selectName gives -1 for keys not in options; both their name and value are skipped,
            // so unknown fields are ignored.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> reason = nullableStringAdapter.fromJson(reader)
                2 -> {
                    severity = platformAPIErrorSeverityAdapter.fromJson(reader)
                    // An explicit JSON null for severity fails here, and a missing key fails when
                    // the model is built, so severity is never null in the result.
                    if (severity == null) {
                        throw Util.unexpectedNull("severity", "severity", reader)
                    }
                }
                3 -> customCode = nullableStringAdapter.fromJson(reader)
                4 -> recoverableErrorAction =
                        nullableRecoverableErrorActionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Repeated keys overwrite earlier values, so the last occurrence of a key wins.
        return PlatformApiErrorModel(
            title = title,
            reason = reason,
            severity = severity ?: throw Util.missingProperty("severity", "severity", reader),
            customCode = customCode,
            recoverableErrorAction = recoverableErrorAction
        )
    }

    override fun toJson(writer: JsonWriter, value: PlatformApiErrorModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are handed to the string adapters rather than omitted here.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("severity")
        platformAPIErrorSeverityAdapter.toJson(writer, value.severity)
        writer.name("customCode")
        nullableStringAdapter.toJson(writer, value.customCode)
        writer.name("recoverableErrorAction")
        nullableRecoverableErrorActionAdapter.toJson(writer, value.recoverableErrorAction)
        writer.endObject()
    }

    /**
     * Capacity 43 equals the length of the built text: 21 for the prefix, 21 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PlatformApiErrorModel").append(')')
    }
}

/*
 * Converts CalculationEnvelope to and from a JSON object with four keys, handing each value to a
 * Moshi adapter built once in the constructor. fromJson collects values into local variables while
 * scanning keys in any order, then checks the two required ones and builds the object; toJson
 * writes all four keys in a fixed order. The JSON name "summary" and the Kotlin property items
 * differ, which is why error messages carry both.
 */
package com.dranonor.android.network.model.calculations

import com.dranonor.android.network.adapter.JsonUtcDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Date

/**
 * [JsonAdapter] for de-/serializing [CalculationEnvelope].
 */
internal class CalculationEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<CalculationEnvelope>() {
    /**
     * Order matters: positions 0 to 3 are the branch numbers selectName returns in fromJson.
     */
    private val options: Options = Options.of(
        "lastUpdatedUtcDatetime",
        "calculationResult",
        "summary",
        "sectionTile"
    )
    /**
     * Requested with the JsonUtcDateTime qualifier, so Moshi must have an adapter for Date with
     * that annotation or building this adapter fails.
     */
    private val nullableDateAtJsonUtcDateTimeAdapter: JsonAdapter<Date?> =
        moshi.adapter(
            Date::class.java,
            setOf(JsonUtcDateTime()),
            "lastUpdatedUtcDatetime"
        )
    private val calculationResultAdapter: JsonAdapter<CalculationResult> =
        moshi.adapter(CalculationResult::class.java, emptySet<Annotation>(), "calculationResult")
    private val listOfCalculationSummaryEntryAdapter: JsonAdapter<List<CalculationSummaryEntry>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, CalculationSummaryEntry::class.java
            ),
            emptySet<Annotation>(), "items"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "sectionTile")

    override fun fromJson(reader: JsonReader): CalculationEnvelope {
        var lastUpdatedUtcDatetime: Date? = null
        var calculationResult: CalculationResult? = null
        var items: List<CalculationSummaryEntry>? = null
        var sectionTile: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The date and sectionTile accept JSON null and absence alike, both leaving null.
                0 -> lastUpdatedUtcDatetime = nullableDateAtJsonUtcDateTimeAdapter.fromJson(reader)
                1 -> calculationResult = calculationResultAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "calculationResult", "calculationResult",
                    reader
                )
                // The error names both the property "items" and the JSON key "summary".
                2 -> items = listOfCalculationSummaryEntryAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "items", "summary",
                    reader
                )
                3 -> sectionTile = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched names are left unread by selectName, so the name and its value are
                    // both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only calculationResult and summary are required; e.g. an object holding just "summary"
        // throws missingProperty for calculationResult.
        return CalculationEnvelope(
            lastUpdatedUtcDatetime = lastUpdatedUtcDatetime,
            calculationResult = calculationResult ?: throw missingProperty("calculationResult",
                "calculationResult", reader),
            items = items ?: throw missingProperty("items", "summary", reader),
            sectionTile = sectionTile,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CalculationEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written even when its value is null; nulls are handed to the nullable
        // adapters rather than skipped here.
        writer.name("lastUpdatedUtcDatetime")
        nullableDateAtJsonUtcDateTimeAdapter.toJson(writer, value_.lastUpdatedUtcDatetime)
        writer.name("calculationResult")
        calculationResultAdapter.toJson(writer, value_.calculationResult)
        writer.name("summary")
        listOfCalculationSummaryEntryAdapter.toJson(writer, value_.items)
        writer.name("sectionTile")
        nullableStringAdapter.toJson(writer, value_.sectionTile)

        writer.endObject()
    }

    /**
     * 41 is the exact length of "GeneratedJsonAdapter(CalculationEnvelope)": 21 + 19 + 1
     * characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CalculationEnvelope").append(')')
    }
}

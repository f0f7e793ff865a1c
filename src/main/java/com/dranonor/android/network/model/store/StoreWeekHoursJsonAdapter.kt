/*
 * Converts StoreWeekHours to and from a JSON object with the keys days and today. fromJson
 * collects both keys in any order and afterwards insists that today was present, while days may be
 * absent or null. toJson writes days, then today.
 */
package com.dranonor.android.network.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class StoreWeekHoursJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreWeekHours>() {
    private val options: JsonReader.Options = JsonReader.Options.of("days", "today")

    /**
     * The parameterized List<StoreHours> type keeps the element type so each day is read by the
     * StoreHours adapter.
     */
    private val nullableListOfStoreHoursAdapter: JsonAdapter<List<StoreHours>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, StoreHours::class.java), emptySet(), "days")

    private val storeHoursTodayAdapter: JsonAdapter<StoreHoursToday> =
        moshi.adapter(StoreHoursToday::class.java, emptySet(), "today")

    override fun fromJson(reader: JsonReader): StoreWeekHours {
        reader.beginObject()
        var days: List<StoreHours>? = null
        var today: StoreHoursToday? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null or missing days key both leave the list null, and an empty array stays
                // empty.
                0 -> days = nullableListOfStoreHoursAdapter.fromJson(reader)
                1 -> {
                    // A null today throws at once. If the key is missing entirely, the error comes
                    // after endObject instead.
                    today = storeHoursTodayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("today",
                        "today", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked case: {"days":[]} with no today key fails, while {"today":{}} succeeds with days
        // = null, provided the StoreHoursToday adapter accepts {}.
        return StoreWeekHours(
            days = days,
            today = today ?: throw Util.missingProperty("today", "today", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreWeekHours?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days")
        // A null days list goes to the writer as a null value.
        nullableListOfStoreHoursAdapter.toJson(writer, value.days)
        writer.name("today")
        storeHoursTodayAdapter.toJson(writer, value.today)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StoreWeekHours").append(')') }
}

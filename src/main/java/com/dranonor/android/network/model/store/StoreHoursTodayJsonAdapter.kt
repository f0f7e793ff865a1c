/*
 * Converts a JSON object to and from StoreHoursToday, which adds nextStartDate to the store-hours
 * fields and requires status. fromJson collects the five keys in any order and builds the value
 * only after the object closes, so a missing status is found only at the end. toJson writes all
 * five keys in a fixed order. The dates share one qualified adapter, and status uses a non-null
 * enum adapter.
 */
package com.dranonor.android.network.model.store

import com.dranonor.android.network.adapter.JsonTzDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class StoreHoursTodayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreHoursToday>() {
  /**
   * Positions match the when branches in fromJson: status is 0 and endDate is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "day", "startDate",
      "nextStartDate", "endDate")

  private val storeHoursStatusAdapter: JsonAdapter<StoreHoursStatus> = moshi.adapter(
      StoreHoursStatus::class.java, emptySet(), "status")

  private val nullableDateAtJsonTzDateTimeAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, setOf(JsonTzDateTime()), "day")

  override fun fromJson(reader: JsonReader): StoreHoursToday {
    var status: StoreHoursStatus? = null
    var day: Date? = null
    var startDate: Date? = null
    var nextStartDate: Date? = null
    var endDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for status fails here at once, before the loop ends and before the
        // missing-property check.
        0 -> {
          status = storeHoursStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "status", "status", reader)
        }
        1 -> day = nullableDateAtJsonTzDateTimeAdapter.fromJson(reader)
        2 -> startDate = nullableDateAtJsonTzDateTimeAdapter.fromJson(reader)
        3 -> nextStartDate = nullableDateAtJsonTzDateTimeAdapter.fromJson(reader)
        4 -> endDate = nullableDateAtJsonTzDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A status still null after the loop means the key never appeared, which throws a
    // missing-property error; the date fields may stay null.
    return StoreHoursToday(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        day = day,
        startDate = startDate,
        nextStartDate = nextStartDate,
        endDate = endDate
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreHoursToday?) {
    // Null input is rejected; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    storeHoursStatusAdapter.toJson(writer, value_.status)
    writer.name("day")
    nullableDateAtJsonTzDateTimeAdapter.toJson(writer, value_.day)
    writer.name("startDate")
    nullableDateAtJsonTzDateTimeAdapter.toJson(writer, value_.startDate)
    writer.name("nextStartDate")
    nullableDateAtJsonTzDateTimeAdapter.toJson(writer, value_.nextStartDate)
    writer.name("endDate")
    nullableDateAtJsonTzDateTimeAdapter.toJson(writer, value_.endDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("StoreHoursToday").append(')')
  }
}

/*
 * Converts a store-hours JSON object to and from a StoreHours value. fromJson reads keys in any
 * order and matches each against a fixed name table; dates go to one qualified Date adapter and
 * status goes to the enum adapter. toJson writes the four keys in a fixed order through the same
 * two delegates, built once from the Moshi instance passed in.
 */
package com.dranonor.android.network.model.store

import com.dranonor.android.network.adapter.JsonTzDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class StoreHoursJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreHours>() {
  /**
   * The index order here is what the when branches in fromJson match on, so a new key must be
   * appended and given its own branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day", "startDate", "endDate",
      "status")

  /**
   * One adapter serves all three date fields; the JsonTzDateTime qualifier makes Moshi pick the
   * adapter registered for it, not a plain Date adapter.
   */
  private val nullableDateAtJsonTzDateTimeAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, setOf(JsonTzDateTime()), "day")

  private val nullableStoreHoursStatusAdapter: JsonAdapter<StoreHoursStatus?> =
      moshi.adapter(StoreHoursStatus::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): StoreHours {
    var day: Date? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var status: StoreHoursStatus? = null
    reader.beginObject()
    // Every field is optional: an absent or null key leaves its value null, and a repeated key
    // keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> day = nullableDateAtJsonTzDateTimeAdapter.fromJson(reader)
        1 -> startDate = nullableDateAtJsonTzDateTimeAdapter.fromJson(reader)
        2 -> endDate = nullableDateAtJsonTzDateTimeAdapter.fromJson(reader)
        3 -> status = nullableStoreHoursStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreHours(
        day = day,
        startDate = startDate,
        endDate = endDate,
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreHours?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    nullableDateAtJsonTzDateTimeAdapter.toJson(writer, value_.day)
    writer.name("startDate")
    nullableDateAtJsonTzDateTimeAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    nullableDateAtJsonTzDateTimeAdapter.toJson(writer, value_.endDate)
    writer.name("status")
    nullableStoreHoursStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("StoreHours").append(')')
  }
}

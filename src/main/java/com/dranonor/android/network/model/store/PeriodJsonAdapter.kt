/*
 * Converts Period to and from a JSON object with Moshi, and hands each date field to the adapter
 * qualified by JsonTzDateTime. fromJson scans the object's keys and fills nullable locals. It
 * builds Period only after the closing brace, so key order in the input does not matter and a
 * repeated key keeps its last value. toJson writes start and then end through the same date
 * adapter.
 */
package com.dranonor.android.network.model.store

import com.dranonor.android.network.adapter.JsonTzDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * See [Period].
 */
class PeriodJsonAdapter(moshi: Moshi) : JsonAdapter<Period>() {
  /**
   * Each name's position here is the index selectName returns, so 0 is start and 1 is end in the
   * when branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("start", "end")

  private val dateAtJsonTzDateTimeAdapter: JsonAdapter<Date> =
      moshi.adapter(Date::class.java, setOf(JsonTzDateTime()), "start")

  override fun fromJson(reader: JsonReader): Period {
    var start: Date? = null
    var end: Date? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = dateAtJsonTzDateTimeAdapter.fromJson(reader)
          // An explicit JSON null fails here at once, while an absent key is caught only after
          // endObject.
          start = value ?: throw Util.unexpectedNull("start", "start", reader)
        }
        1 -> {
          val value = dateAtJsonTzDateTimeAdapter.fromJson(reader)
          end = value ?: throw Util.unexpectedNull("end", "end", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported only at this point, so a broken object is fully consumed before
    // the exception is thrown.
    return Period(
        start = start ?: throw Util.missingProperty("start", "start", reader),
        end = end ?: throw Util.missingProperty("end", "end", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Period?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    dateAtJsonTzDateTimeAdapter.toJson(writer, value_.start)
    writer.name("end")
    dateAtJsonTzDateTimeAdapter.toJson(writer, value_.end)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Period").append(')') }
}

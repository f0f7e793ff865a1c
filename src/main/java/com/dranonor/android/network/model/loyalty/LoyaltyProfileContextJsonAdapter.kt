/*
 * Converts a LoyaltyProfileContext to and from a JSON object with one required key,
 * latestFetchDate. The date value is read and written through a Date adapter that Moshi supplies
 * for the JsonUtcDateTime qualifier. fromJson walks the object's names, skips any it does not
 * know, and builds the model only after the object closes. toJson writes the same single key back.
 */
package com.dranonor.android.network.model.loyalty

import com.dranonor.android.network.adapter.JsonUtcDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class LoyaltyProfileContextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoyaltyProfileContext>() {
  /**
   * Index 0 is latestFetchDate; selectName returns -1 for every other name, which the skip branch
   * below handles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latestFetchDate")

  private val dateAtJsonUtcDateTimeAdapter: JsonAdapter<Date> =
      moshi.adapter<Date>(Date::class.java, setOf(JsonUtcDateTime()), "latestFetchDate")

  public override fun fromJson(reader: JsonReader): LoyaltyProfileContext {
    var latestFetchDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, because the property cannot hold null.
          latestFetchDate = dateAtJsonUtcDateTimeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("latestFetchDate", "latestFetchDate", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, for example in {}, the local is still null and missingProperty
    // throws.
    return LoyaltyProfileContext(
      latestFetchDate = latestFetchDate ?: throw Util.missingProperty("latestFetchDate",
          "latestFetchDate", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoyaltyProfileContext?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latestFetchDate")
    dateAtJsonUtcDateTimeAdapter.toJson(writer, value_.latestFetchDate)
    writer.endObject()
  }

  /**
   * Capacity 43 is the label's exact length: 21 for "GeneratedJsonAdapter(", 21 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LoyaltyProfileContext").append(')') }
}

/*
 * Reads and writes FeedbackInformation as a JSON object with three optional string keys, and one
 * nullable String adapter serves all of them. Missing keys, JSON nulls and unknown keys are all
 * accepted, and each leaves the matching property null.
 */
package com.dranonor.android.network.model.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [FeedbackInformation].
 */
class FeedbackInformationJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackInformation>() {
  /**
   * selectName returns 0, 1 or 2 following this order, and the when branches below depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageType", "message",
      "banner")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "messageType")

  override fun fromJson(reader: JsonReader): FeedbackInformation {
    var messageType: String? = null
    var message: String? = null
    var banner: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so a JSON null simply stores null.
        0 -> messageType = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> banner = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next key, so extra keys
          // are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedbackInformation(
        messageType = messageType,
        message = message,
        banner = banner
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties are still named and passed on; whether a null then appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("messageType")
    nullableStringAdapter.toJson(writer, value_.messageType)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("banner")
    nullableStringAdapter.toJson(writer, value_.banner)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact result length: 21 for the prefix, 19 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FeedbackInformation").append(')')
    }
}

/*
 * Maps LoyaltyJWTCard to and from a JSON object whose one key is "result". fromJson scans each
 * key, decodes result with a String adapter from Moshi, and skips all other keys. It requires
 * result to be both present and non-null. toJson always writes that one key.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * @JsonClass(generateAdapter = true)
 * data class LoyaltyJWTCard(
 * @Json(name = "result")
 * val result: String
 * )
 * ```
 */
class LoyaltyJWTCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyJWTCard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "result"
    )

  override fun fromJson(reader: JsonReader): LoyaltyJWTCard {
    var result: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null throws unexpectedNull here, whereas an absent key throws missingProperty
        // only after the loop.
        0 -> result = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("result", "result", reader)
        -1  -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"result": "abc"} yields result "abc", while an object without that key fails.
    return LoyaltyJWTCard(
        result = result ?: throw Util.missingProperty("result", "result", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: LoyaltyJWTCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    this.stringAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LoyaltyJWTCard").append(')')
    }
}

/*
 * Converts LoyaltyCardValidityForSignup to and from a JSON object that holds only the key
 * "isValid". fromJson reads keys in a loop, parses isValid through a Boolean adapter taken from
 * the supplied Moshi, and skips every other key. It then checks that the value was seen before it
 * builds the object. toJson writes the single key back.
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
 * data class LoyaltyCardValidityForSignup(
 * @Json(name = "isValid")
 * val isValid: Boolean,
 * )
 * ```
 */
class LoyaltyCardValidityForSignupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoyaltyCardValidityForSignup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isValid")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.java,
    emptySet(),
    "isValid",
  )

  override fun fromJson(reader: JsonReader): LoyaltyCardValidityForSignup {
    // Boxed and null so that an absent key can be detected, since false is a real value here and
    // not a default.
    var isValid: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null here throws unexpectedNull at once instead of defaulting to false.
        0 -> isValid = this.booleanAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("isValid", "isValid", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"isValid": true, "x": 2} yields isValid true, while {"x": 2} throws
    // missingProperty.
    return LoyaltyCardValidityForSignup(
      isValid = isValid ?: throw Util.missingProperty("isValid", "isValid", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoyaltyCardValidityForSignup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isValid")
    this.booleanAdapter.toJson(writer, value_.isValid)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("LoyaltyCardValidityForSignup").append(')')
  }
}

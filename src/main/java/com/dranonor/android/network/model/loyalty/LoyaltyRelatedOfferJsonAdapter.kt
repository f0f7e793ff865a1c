/*
 * Maps LoyaltyRelatedOffer to and from a JSON object with the keys id and description, passing
 * each value to a String adapter obtained from Moshi. fromJson accepts the keys in any order,
 * skips unknown ones, and requires id to be present and non-null. toJson always names both keys;
 * whether a null description appears as JSON null depends on the writer's serializeNulls setting.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoyaltyRelatedOfferJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoyaltyRelatedOffer>() {
  /**
   * Index 0 is id and index 1 is description, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "description")

  public override fun fromJson(reader: JsonReader): LoyaltyRelatedOffer {
    var id: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null id fails at once, before the object is finished.
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // Null is accepted here, and a repeated key overwrites the earlier value.
          description = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"description":"x"} reaches this point with id still null, so missingProperty
    // throws.
    return LoyaltyRelatedOffer(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      description = description
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoyaltyRelatedOffer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * 41 = 21 for "GeneratedJsonAdapter(" + 19 for "LoyaltyRelatedOffer" + 1 for ")".
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LoyaltyRelatedOffer").append(')') }
}

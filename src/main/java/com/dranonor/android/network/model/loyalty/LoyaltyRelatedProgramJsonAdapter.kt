/*
 * Maps LoyaltyRelatedProgram to and from a JSON object with the keys name and imageUrl, each
 * handled by a String adapter from Moshi. fromJson reads the keys in any order, skips names it
 * does not know, and enforces that name is present and non-null. toJson always names both keys;
 * whether a null imageUrl appears as JSON null depends on the writer's serializeNulls setting.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoyaltyRelatedProgramJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoyaltyRelatedProgram>() {
  /**
   * Index 0 is name and index 1 is imageUrl; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "imageUrl")

  public override fun fromJson(reader: JsonReader): LoyaltyRelatedProgram {
    var name: String? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present name whose value is JSON null throws here instead of being stored.
          name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          // imageUrl may be null or absent; both cases leave it null.
          imageUrl = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"imageUrl":"a"} leaves name null, so missingProperty throws.
    return LoyaltyRelatedProgram(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      imageUrl = imageUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoyaltyRelatedProgram?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  /**
   * 43 = 21 for "GeneratedJsonAdapter(" + 21 for "LoyaltyRelatedProgram" + 1 for ")".
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LoyaltyRelatedProgram").append(')') }
}

/*
 * Converts Culture to and from JSON with Moshi's streaming reader and writer, using one nullable
 * String adapter for all six fields. Every field is optional, so fromJson never throws for a
 * missing or null value. Unknown names are skipped, and the result is built once the object
 * closes.
 */
package com.dranonor.android.network.model.topology

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CultureJsonAdapter(moshi: Moshi) : JsonAdapter<Culture>() {
  /**
   * selectName returns an index into this list, and the numbered branches in fromJson follow that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "displayName",
      "englishName", "nativeName", "threeLetterISOLanguageName", "twoLetterISOLanguageName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader): Culture {
    var code: String? = null
    var displayName: String? = null
    var englishName: String? = null
    var nativeName: String? = null
    var threeLetterISOLanguageName: String? = null
    var twoLetterISOLanguageName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one; a field never seen
      // stays null.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> displayName = nullableStringAdapter.fromJson(reader)
        2 -> englishName = nullableStringAdapter.fromJson(reader)
        3 -> nativeName = nullableStringAdapter.fromJson(reader)
        4 -> threeLetterISOLanguageName = nullableStringAdapter.fromJson(reader)
        5 -> twoLetterISOLanguageName = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Culture(code, displayName, englishName, nativeName, threeLetterISOLanguageName,
        twoLetterISOLanguageName)
  }

  /**
   * All six names are always written, with JSON null for absent values, so a Culture read back
   * through fromJson keeps the same nulls.
   */
  override fun toJson(writer: JsonWriter, value: Culture?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("englishName")
    nullableStringAdapter.toJson(writer, value.englishName)
    writer.name("nativeName")
    nullableStringAdapter.toJson(writer, value.nativeName)
    writer.name("threeLetterISOLanguageName")
    nullableStringAdapter.toJson(writer, value.threeLetterISOLanguageName)
    writer.name("twoLetterISOLanguageName")
    nullableStringAdapter.toJson(writer, value.twoLetterISOLanguageName)
    writer.endObject()
  }

  /**
   * Produces GeneratedJsonAdapter(Culture); the 29 only sets the builder's starting capacity.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Culture").append(')')
  }
}

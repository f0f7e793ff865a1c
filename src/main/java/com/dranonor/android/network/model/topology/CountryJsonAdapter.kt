/*
 * Converts Country to and from JSON with Moshi's streaming reader and writer. fromJson gathers
 * each known field into a local variable and builds the Country once the object closes. toJson
 * writes all six fields in a fixed order. Five fields must be non-null strings, while
 * postalCodeRegionalName may be null or absent.
 */
package com.dranonor.android.network.model.topology

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {
  /**
   * selectName returns the index of the matching name in this list, so the numbered branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "displayName",
      "englishName", "endpoint", "postalCodeRegionalRegex", "postalCodeRegionalName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "postalCodeRegionalName")

  override fun fromJson(reader: JsonReader): Country {
    var code: String? = null
    var displayName: String? = null
    var englishName: String? = null
    var endpoint: String? = null
    var postalCodeRegionalRegex: String? = null
    var postalCodeRegionalName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any other name gives -1 and is skipped with its value; a key that appears twice is read
      // again, and its last value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here, while a key that is missing
          // altogether fails later, when the Country is built.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
        }
        2 -> {
          englishName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("englishName", "englishName", reader)
        }
        3 -> {
          endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint", "endpoint", reader)
        }
        4 -> {
          postalCodeRegionalRegex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCodeRegionalRegex", "postalCodeRegionalRegex", reader)
        }
        5 -> {
          // No null check here: a JSON null and a missing key both leave this field null.
          postalCodeRegionalName = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Each required field still null throws missingProperty, checked left to right; JSON holding
    // only code fails on displayName.
    return Country(code ?: throw Util.missingProperty("code", "code", reader),
        displayName ?: throw Util.missingProperty("displayName", "displayName", reader), englishName
        ?: throw Util.missingProperty("englishName", "englishName", reader), endpoint ?:
        throw Util.missingProperty("endpoint", "endpoint", reader),
        postalCodeRegionalRegex ?: throw Util.missingProperty("postalCodeRegionalRegex",
            "postalCodeRegionalRegex", reader), postalCodeRegionalName)
  }

  override fun toJson(writer: JsonWriter, value: Country?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    // codeValue returns code, so the value written here is the one fromJson reads back under the
    // same key.
    stringAdapter.toJson(writer, value.codeValue)
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("englishName")
    stringAdapter.toJson(writer, value.englishName)
    writer.name("endpoint")
    stringAdapter.toJson(writer, value.endpoint)
    writer.name("postalCodeRegionalRegex")
    stringAdapter.toJson(writer, value.postalCodeRegionalRegex)
    writer.name("postalCodeRegionalName")
    nullableStringAdapter.toJson(writer, value.postalCodeRegionalName)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Country").append(')')
  }
}

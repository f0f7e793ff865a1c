/*
 * Converts Country to and from JSON with Moshi's streaming reader and writer. Decoding reads each
 * known key through a shared String delegate or the PostalCodeKind delegate into a local variable.
 * After the object closes, it builds Country only if all five values were seen. Encoding writes
 * the same five keys in a fixed order, and the adapter keeps no state between calls besides its
 * delegates.
 */
package com.dranonor.android.network.model.bff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {
  /**
   * Each name's position is the index selectName returns and must match the numbered branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "postalCodeRegex",
   "postalCodeKind", "currencySymbol", "phoneNumberRegex")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
   "code")
  private val postalCodeKindAdapter: JsonAdapter<PostalCodeKind> =
      moshi.adapter(PostalCodeKind::class.java, emptySet(), "postalCodeKind")
  override fun fromJson(reader: JsonReader): Country {

    reader.beginObject()
    var code: String? = null
    var postalCodeRegex: String? = null
    var postalCodeKind: PostalCodeKind? = null
    var currencySymbol: String? = null
    var phoneNumberRegex: String? = null
    // A repeated key overwrites the earlier value. A JSON null on any key throws unexpectedNull
    // right away, because this type has no optional field.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
          // Unrecognized keys are dropped along with their entire value, nested content included.
          reader.skipName()
          reader.skipValue()
      }
      0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
      1 -> postalCodeRegex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
     		"postalCodeRegex", "postalCodeRegex", reader)
      2 -> postalCodeKind = postalCodeKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
     		"postalCodeKind", "postalCodeKind", reader)
      3 -> currencySymbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencySymbol",
      	"currencySymbol", reader)
      4 -> phoneNumberRegex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
     		"phoneNumberRegex", "phoneNumberRegex", reader)
	}
}
    reader.endObject()
    // Arguments are checked in the order written, so {} reports code as missing first. An object
    // lacking only phoneNumberRegex fails on that key alone.
    return Country(code = code ?: throw Util.missingProperty("code", "code", reader),
      postalCodeRegex = postalCodeRegex ?: throw Util.missingProperty("postalCodeRegex",
     	"postalCodeRegex", reader),
      postalCodeKind = postalCodeKind ?: throw Util.missingProperty("postalCodeKind",
     	"postalCodeKind", reader),
      currencySymbol = currencySymbol ?: throw Util.missingProperty("currencySymbol",
     	"currencySymbol", reader),
      phoneNumberRegex = phoneNumberRegex ?: throw Util.missingProperty("phoneNumberRegex",
     	"phoneNumberRegex", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Country?) {
    if (value_ == null) {
throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
}
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer,value_.code)
    writer.name("postalCodeRegex")
    stringAdapter.toJson(writer,value_.postalCodeRegex)
    writer.name("postalCodeKind")
    postalCodeKindAdapter.toJson(writer,value_.postalCodeKind)
    writer.name("currencySymbol")
    stringAdapter.toJson(writer,value_.currencySymbol)
    writer.name("phoneNumberRegex")
    stringAdapter.toJson(writer,value_.phoneNumberRegex)
    writer.endObject()
  }

  /**
   * The capacity 29 matches the length of "GeneratedJsonAdapter(Country)": 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Country").append(')')
  }
}

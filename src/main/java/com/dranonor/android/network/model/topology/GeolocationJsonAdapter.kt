/*
 * Converts Geolocation to and from a JSON object whose only recognised key is country. Reading
 * passes over any other keys, keeps the last country value it sees, and builds the object after
 * the closing brace. A country that is null or absent raises an error. Writing emits exactly one
 * key, country.
 */
package com.dranonor.android.network.model.topology

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeolocationJsonAdapter(moshi: Moshi) : JsonAdapter<Geolocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  override fun fromJson(reader: JsonReader): com.dranonor.android.network.model.topology.Geolocation {
    var country: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is country. Any unrecognised key returns -1, and both its name and its whole
      // value, including nested objects, are skipped so that the reader stays aligned.
      when (reader.selectName(options)) {
        0 -> country = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("country", "country", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {} ends the loop with country still null, which is reported here as a
    // missing property.
    return com.dranonor.android.network.model.topology.Geolocation(
        country = country ?: throw Util.missingProperty("country", "country", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: com.dranonor.android.network.model.topology.Geolocation?) {
    // A null Geolocation throws instead of writing JSON null; callers that allow null must use
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.endObject()
  }

  /**
   * The capacity 33 equals 21 + 11 + 1, the length of "GeneratedJsonAdapter(Geolocation)".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Geolocation").append(')') }
}

/*
 * Reads and writes Services as a flat JSON object through one shared String adapter. fromJson
 * loops over the keys in any order, keeps the last value seen for a repeated key and skips unknown
 * keys. It constructs Services after endObject, so the missing-field checks run only once the
 * whole object has been consumed. toJson always emits all three keys in a fixed order.
 */
package com.dranonor.android.network.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * See [Services].
 */
class ServicesJsonAdapter(moshi: Moshi) : JsonAdapter<Services>() {
  /**
   * Position in this list is the index selectName returns, so 0, 1 and 2 map to id, name and
   * sequence below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "sequence")

  /**
   * One adapter serves all three fields, since each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): Services {
    var id: String? = null
    var name: String? = null
    var sequence: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          id = value ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          name = value ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          sequence = value ?: throw Util.unexpectedNull("sequence", "sequence", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The key must be skipped before its value, because the reader sits on the unmatched
          // name; skipValue then passes over the whole value, nested arrays or objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Services(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader)
    )
  }

  /**
   * Null input throws here; a caller that needs null written must use the nullSafe wrapper the
   * message names.
   */
  override fun toJson(writer: JsonWriter, value_: Services?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sequence")
    stringAdapter.toJson(writer, value_.sequence)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Services").append(')') }
}

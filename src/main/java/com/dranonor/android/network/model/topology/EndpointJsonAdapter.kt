/*
 * Converts Endpoint to and from a JSON object with the keys version, url and status, each decoded
 * by its own adapter. Reading gathers the three values in any key order and builds the Endpoint
 * only after the object closes. A key present with a JSON null fails at once, and an absent key
 * fails at the end. Writing always emits the same three keys in that fixed order.
 */
package com.dranonor.android.network.model.topology

import com.dranonor.android.network.adapter.JsonVersion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EndpointJsonAdapter(moshi: Moshi) : JsonAdapter<Endpoint>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version", "url", "status")

  /**
   * Types.getFieldJsonQualifierAnnotations reads the qualifiers on the field named
   * intAtJsonVersionAdapter, so this string must match the field name for the JsonVersion
   * annotation to be found.
   */
  @field:JsonVersion
  private val intAtJsonVersionAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, 
      Types.getFieldJsonQualifierAnnotations(javaClass,
      "intAtJsonVersionAdapter"), "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val apiStatusAdapter: JsonAdapter<ApiStatus> = moshi.adapter(ApiStatus::class.java,
      emptySet(), "status")

  override fun fromJson(reader: JsonReader): com.dranonor.android.network.model.topology.Endpoint {
    var version: Int? = null
    var url: String? = null
    var status: ApiStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the key within options, so 0, 1 and 2 are version, url and
      // status, and -1 is any other key. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> version = intAtJsonVersionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("version", "version", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> status = apiStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are only detected here. For example, {"url":"a","version":3} passes the loop
    // and then fails with missingProperty for status.
    return com.dranonor.android.network.model.topology.Endpoint(
        version = version ?: throw Util.missingProperty("version", "version", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: com.dranonor.android.network.model.topology.Endpoint?) {
    if (value == null) {
      // Null is rejected rather than written, so a nullable Endpoint needs the adapter wrapped
      // with nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    // The written version comes from the version property, so a read then write round-trips the
    // same number.
    intAtJsonVersionAdapter.toJson(writer, value.version)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("status")
    apiStatusAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * The capacity of 30 is the exact length of the output: 21 characters for
   * "GeneratedJsonAdapter(", 8 for Endpoint and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Endpoint").append(')') }
}

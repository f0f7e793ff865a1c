/*
 * Converts ServiceItem to and from a JSON object with the keys name and endpoints. The endpoints
 * array is decoded through a List<Endpoint> adapter obtained from Moshi, which handles each
 * element with whatever adapter Moshi resolves for Endpoint. Both keys are required and must be
 * non-null. Writing takes name from displayName and emits the two keys in a fixed order.
 */
package com.dranonor.android.network.model.topology

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ServiceItemJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "endpoints")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The parameterized List<Endpoint> type lets Moshi build a collection adapter. Any error in an
   * element adapter, such as a missing url, aborts the whole ServiceItem.
   */
  private val listOfEndpointAdapter: JsonAdapter<List<Endpoint>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Endpoint::class.java), emptySet(),
      "endpoints")

  override fun fromJson(reader: JsonReader): ServiceItem {
    var name: String? = null
    var endpoints: List<Endpoint>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // An empty array gives an empty list and is accepted; only JSON null or an absent key is
        // rejected.
        1 -> endpoints = listOfEndpointAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endpoints", "endpoints", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServiceItem(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        endpoints = endpoints ?: throw Util.missingProperty("endpoints", "endpoints", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ServiceItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    // displayName returns name, so reading and then writing an item keeps the same name string.
    stringAdapter.toJson(writer, value.displayName)
    writer.name("endpoints")
    listOfEndpointAdapter.toJson(writer, value.endpoints)
    writer.endObject()
  }

  /**
   * 33 is the length of "GeneratedJsonAdapter(ServiceItem)": 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ServiceItem").append(')') }
}

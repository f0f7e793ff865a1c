/*
 * Converts ServicesEntity to and from a JSON object with three optional keys. Each field uses a
 * nullable adapter, and no value is checked for null or absence, so partial or empty objects still
 * decode. Other keys are skipped, and writing always names all three fields in a fixed order.
 */
package com.dranonor.android.network.model.topology

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ServicesEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ServicesEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cultures", "services",
      "currencySymbol")

  /**
   * The adapter is typed as nullable because a JSON null for cultures is a valid value here, not
   * an error.
   */
  private val nullableListOfCultureAdapter: JsonAdapter<List<Culture>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Culture::class.java), emptySet()
      , "cultures")

  private val nullableListOfServiceItemAdapter: JsonAdapter<List<ServiceItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServiceItem::class.java),
      emptySet(), "services")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currencySymbol")

  override fun fromJson(reader: JsonReader): ServicesEntity {
    var cultures: List<Culture>? = null
    var services: List<ServiceItem>? = null
    var currencySymbol: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null and an absent key both leave the field null, so after decoding the two
        // cases cannot be told apart.
        0 -> cultures = nullableListOfCultureAdapter.fromJson(reader)
        1 -> services = nullableListOfServiceItemAdapter.fromJson(reader)
        2 -> currencySymbol = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unlike the other adapters, nothing here throws for missing keys; {} decodes to an entity
    // with all three fields null.
    return ServicesEntity(
        cultures = cultures,
        services = services,
        currencySymbol = currencySymbol
    )
  }

  override fun toJson(writer: JsonWriter, value: ServicesEntity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cultures")
    // Null fields are passed to the writer as is; whether they appear as JSON null or are dropped
    // depends on the writer's serializeNulls setting.
    nullableListOfCultureAdapter.toJson(writer, value.cultures)
    writer.name("services")
    nullableListOfServiceItemAdapter.toJson(writer, value.services)
    writer.name("currencySymbol")
    nullableStringAdapter.toJson(writer, value.currencySymbol)
    writer.endObject()
  }

  /**
   * 36 matches "GeneratedJsonAdapter(ServicesEntity)": 21 + 14 + 1 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ServicesEntity").append(')') }
}

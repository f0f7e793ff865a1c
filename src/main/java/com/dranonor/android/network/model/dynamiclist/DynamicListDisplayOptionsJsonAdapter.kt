/*
 * Reads and writes DynamicListDisplayOptions as a JSON object with the keys layout and type,
 * handing each value to Moshi's adapter for its enum type. Reading skips both the name and the
 * value of any other key, and writing always emits layout before type.
 */
package com.dranonor.android.network.model.dynamiclist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DynamicListDisplayOptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DynamicListDisplayOptions>() {
  /**
   * The order of names here fixes the indexes selectName returns: 0 for layout, 1 for type, -1 for
   * anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("layout", "type")

  private val nullableDynamicListHelpDataDisplayOptionLayoutAdapter:
      JsonAdapter<DynamicListHelpDataDisplayOptionLayout?> =
      moshi.adapter(DynamicListHelpDataDisplayOptionLayout::class.java, emptySet(), "layout")

  private val nullableDynamicListHelpDataDisplayOptionTypeAdapter:
      JsonAdapter<DynamicListHelpDataDisplayOptionType?> =
      moshi.adapter(DynamicListHelpDataDisplayOptionType::class.java, emptySet(), "type")

  public override fun fromJson(reader: JsonReader): DynamicListDisplayOptions {
    var layout: DynamicListHelpDataDisplayOptionLayout? = null
    var type: DynamicListHelpDataDisplayOptionType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key missing from the input leaves its variable null, and a repeated key keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> layout = nullableDynamicListHelpDataDisplayOptionLayoutAdapter.fromJson(reader)
        1 -> type = nullableDynamicListHelpDataDisplayOptionTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DynamicListDisplayOptions(
        layout = layout,
        type = type
    )
  }

  public override fun toJson(writer: JsonWriter, value: DynamicListDisplayOptions?) {
    // A null object cannot be written by this adapter; callers that need null output must use the
    // nullSafe wrapper the message names.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("layout")
    nullableDynamicListHelpDataDisplayOptionLayoutAdapter.toJson(writer, value.layout)
    writer.name("type")
    nullableDynamicListHelpDataDisplayOptionTypeAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DynamicListDisplayOptions").append(')')
  }
}

/*
 * Converts WizardStepResultValue to and from a two-field JSON object, using one nullable String
 * adapter for both key and value. fromJson accepts the names in any order and skips unknown ones,
 * and toJson always writes both names.
 */
package com.dranonor.android.network.model.survey.wizard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class WizardStepResultValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WizardStepResultValue>() {

  private val options = JsonReader.Options.of("key", "value")

  private val nullableStringAdapter = moshi.adapter<String?>(
    String::class.java,
    emptySet(),
    "key",
  )

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("WizardStepResultValue").append(')')
  }

  override fun fromJson(reader: JsonReader): WizardStepResultValue {
    var key: String? = null
    var value: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          key = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()

    // Absent fields and explicit nulls both become null, so an empty object {} yields a value
    // whose key and value are both null.
    return WizardStepResultValue(key, value)
  }

  override fun toJson(writer: JsonWriter, value_: WizardStepResultValue?) {
    // A null value throws instead of writing JSON null; wrap the adapter with nullSafe() to allow
    // it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}

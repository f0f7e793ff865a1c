/*
 * Converts MultiInputItem to and from JSON objects with the keys inputType, optional and
 * inputSettings, handing each value to an adapter taken from the Moshi instance. Reading walks the
 * object's keys in any order, and writing always emits all three keys in a fixed order.
 */
package com.dranonor.android.network.model.survey.wizard

import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.adapter.JsonWizardInputSettings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class MultiInputItemJsonAdapter : JsonAdapter<MultiInputItem> {
  private val options: JsonReader.Options

  private val nullableWizardInputTypeAdapter: JsonAdapter<WizardInputType?>

  private val nullableBooleanAdapter: JsonAdapter<Boolean?>

  private val nullableJsonBundleAtJsonWizardInputSettingsAdapter: JsonAdapter<JsonBundle?>

  public constructor(moshi: Moshi) {
    // The position of each name here is the number selectName returns for it, so the order must
    // match the branches in fromJson.
    this.options = JsonReader.Options.of("inputType", "optional", "inputSettings")

    this.nullableWizardInputTypeAdapter = moshi.adapter(WizardInputType::class.java, emptySet(),
        "inputType")

    this.nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "optional")

    // The JsonWizardInputSettings qualifier makes Moshi pick the adapter registered for that
    // qualifier, not a plain JsonBundle adapter.
    this.nullableJsonBundleAtJsonWizardInputSettingsAdapter =
        moshi.adapter(JsonBundle::class.java, setOf(JsonWizardInputSettings()), "inputSettings")
  }

  public override fun fromJson(reader: JsonReader): MultiInputItem {
    reader.beginObject()

    var inputType: WizardInputType? = null

    var optional: Boolean? = null

    var inputSettings: JsonBundle? = null

    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options. The branch then skips both the name and
      // its value, so unknown keys are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // A repeated key overwrites the earlier value, so the last one wins.
        0 -> inputType = nullableWizardInputTypeAdapter.fromJson(reader)

        1 -> optional = nullableBooleanAdapter.fromJson(reader)

        2 -> inputSettings = nullableJsonBundleAtJsonWizardInputSettingsAdapter.fromJson(reader)
      }
    }
    reader.endObject()

    // A missing key, or one with a JSON null, leaves that field null. Every field is nullable, so
    // no key is required.
    return MultiInputItem(
        inputType = inputType,
        optional = optional,
        inputSettings = inputSettings
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MultiInputItem?) {
    // Null values are refused here. A caller that must write null wraps the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inputType")
    nullableWizardInputTypeAdapter.toJson(writer, value_.inputType)
    writer.name("optional")
    nullableBooleanAdapter.toJson(writer, value_.optional)
    writer.name("inputSettings")
    nullableJsonBundleAtJsonWizardInputSettingsAdapter.toJson(writer, value_.inputSettings)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MultiInputItem").append(')')
  }
}

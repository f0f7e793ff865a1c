/*
 * Converts WizardResult to and from JSON. Reading requires stepId and falls back to the data class
 * defaults for results and isSkipped when they are absent. Explicit JSON nulls are rejected for
 * all three keys. When a default is needed, the adapter calls Kotlin's synthetic defaults
 * constructor through reflection and caches it.
 */
package com.dranonor.android.network.model.survey.wizard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

@Suppress("unused")
class WizardResultJsonAdapter : JsonAdapter<WizardResult> {
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  private val mutableListOfWizardStepResultValueAdapter: JsonAdapter<MutableList<WizardStepResultValue>>

  private val booleanAdapter: JsonAdapter<Boolean>

  @Volatile
  private var constructorRef: Constructor<WizardResult>? = null

  public constructor(moshi: Moshi) {
    this.options = JsonReader.Options.of("stepId", "results", "isSkipped")

    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "stepId")

    val type = Types.newParameterizedType(MutableList::class.java, WizardStepResultValue::class.java)
    this.mutableListOfWizardStepResultValueAdapter = moshi.adapter(type, emptySet(), "results")

    this.booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSkipped")
  }

  public override fun fromJson(reader: JsonReader): WizardResult {
    var stepId: String? = null
    var results: MutableList<WizardStepResultValue>? = null
    var isSkipped: Boolean? = false

    reader.beginObject()
    // Each bit marks a parameter that should take its default. It starts at -1 (all bits set). Bit
    // 1 is results and bit 2 is isSkipped, and each bit is cleared once its key has been read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // An explicit null throws unexpectedNull here. A key that is absent instead leaves
          // stepId null, which throws missingProperty below.
          stepId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stepId",
              "stepId", reader)
        }

        1 -> {
          results = mutableListOfWizardStepResultValueAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("results", "results", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          isSkipped = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSkipped", "isSkipped",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
    if (mask0 == 0xfffffff9.toInt()) {
      return WizardResult(
          stepId = stepId ?: throw Util.missingProperty("stepId", "stepId", reader),
          results = results as MutableList<WizardStepResultValue>,
          isSkipped = isSkipped!!
      )
    } else {
      // Kotlin's defaults constructor takes the declared parameters, then the mask, then a marker.
      // For example, a JSON object with only stepId leaves the mask at -1, so both results and
      // isSkipped get their defaults. In that case the null results and the initial false for
      // isSkipped passed below are ignored.
      val localConstructor: Constructor<WizardResult> = this.constructorRef ?:
          WizardResult::class.java.getDeclaredConstructor(String::class.java,
          MutableList::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          stepId ?: throw Util.missingProperty("stepId", "stepId", reader),
          results,
          isSkipped,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Every key is always written, including an empty results list and a false isSkipped.
   */
  public override fun toJson(writer: JsonWriter, value_: WizardResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stepId")
    stringAdapter.toJson(writer, value_.stepId)
    writer.name("results")
    mutableListOfWizardStepResultValueAdapter.toJson(writer, value_.results)
    writer.name("isSkipped")
    booleanAdapter.toJson(writer, value_.isSkipped)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("WizardResult").append(')')
  }
}

/*
 * Converts JSON objects to FHIRNarrative instances and back with Moshi, using a per-type adapter
 * for each of the four mapped keys. fromJson reads keys into locals, fails on a missing or null
 * div or status, and marks extension and id in a bitmask. It then calls the four-argument
 * constructor when both of those keys were present; otherwise it uses the cached synthetic
 * defaults constructor so that absent fields get their defaults.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRNarrativeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRNarrative>() {
  /**
   * resourceType is not in this list, so that key is skipped as unknown and the model always
   * receives its default "Narrative".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("div", "status", "extension",
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "div")

  private val fHIRNarrativeStatusAdapter: JsonAdapter<FHIRNarrativeStatus> =
      moshi.adapter(FHIRNarrativeStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<FHIRNarrative>? = null

  /**
   * 35 is 21 prefix chars plus 13 for the class name plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FHIRNarrative").append(')') }

  override fun fromJson(reader: JsonReader): FHIRNarrative {
    var div: String? = null
    var status: FHIRNarrativeStatus? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits 2 (extension) and 3 (id) are cleared when their keys are read; bits 0, 1 and 4 always
    // stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping the whole value keeps unknown nested structures from leaving the reader out
          // of step.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails here immediately; an absent key fails only after endObject.
          div = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("div", "div", reader)
        }
        1 -> {
          status = fHIRNarrativeStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        }
        2 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 means both extension and id were seen, so the direct call omits classResourceType
    // and it takes "Narrative".
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      div ?: throw Util.missingProperty("div", "div", reader)
      status ?: throw Util.missingProperty("status", "status", reader)
      return FHIRNarrative(
          div,
          status,
          fhirExtension,
          id
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<FHIRNarrative> = this.constructorRef ?:
        FHIRNarrative::class.java.getDeclaredConstructor(String::class.java,
        FHIRNarrativeStatus::class.java, Array<FHIRExtension>::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For {"div":"x","status":"generated"}, mask0 stays -1, so every defaultable slot takes its
    // default, including the null fifth slot: extension and id become null and resourceType
    // becomes "Narrative".
    return localConstructor.newInstance(
        div ?: throw Util.missingProperty("div", "div", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        fhirExtension,
        id,
        null,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRNarrative?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // resourceType is never written, so the output carries only these four keys.
    writer.beginObject()
    writer.name("div")
    stringAdapter.toJson(writer, value_.div)
    writer.name("status")
    fHIRNarrativeStatusAdapter.toJson(writer, value_.status)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}

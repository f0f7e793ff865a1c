/*
 * Converts FHIRProcessResponseProcessNote objects to and from JSON objects keyed text, type,
 * modifierExtension, extension and id. fromJson records in a bit mask which keys appeared. When
 * all five appear it calls the constructor directly; otherwise a cached reflective constructor
 * fills the missing parameters with their defaults. toJson writes the same five keys in a fixed
 * order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

public class FHIRProcessResponseProcessNoteJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRProcessResponseProcessNote>() {
  /**
   * The position of each name is the index selectName returns, so the when branches and mask bits
   * in fromJson must follow this order; resourceType is not listed and is skipped like any unknown
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "type", "modifierExtension",
      "extension", "id")

  /**
   * Serves both text and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "type")

  /**
   * Serves both modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Looked up only on a read that misses a key, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRProcessResponseProcessNote>? = null

  public override fun fromJson(reader: JsonReader): FHIRProcessResponseProcessNote {
    // Starts with all bits set; reading the key at options index i clears bit i even if its value
    // is JSON null, and a repeated key keeps its last value.
    var mask0 = -1
    reader.beginObject()
    var text: String? = null
    var type: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Every read property cleared its bit; when all were read only resourceType keeps its default.
    if (mask0 == 0xffffffe0.toInt()) {
      return FHIRProcessResponseProcessNote(
          text = text,
          type = type,
          modifierExtension = modifierExtension,
          fhirExtension = fhirExtension,
          id = id
      )
    }
    val constructor = constructorRef ?:
        FHIRProcessResponseProcessNote::class.java.getDeclaredConstructor(String::class.java,
        FHIRCodeableConcept::class.java, Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: input with only text and id leaves mask0 at 0xffffffee, so bits 1 to 3 and 5 stay
    // set; type, modifierExtension, fhirExtension and the sixth parameter then take their defaults
    // instead of the nulls passed, and the final null fills the marker slot.
    return constructor.newInstance(text, type, modifierExtension, fhirExtension, id, null,
        mask0, null)
  }

  public override fun toJson(writer: JsonWriter, `value_`: FHIRProcessResponseProcessNote?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, `value_`.text)
    writer.name("type")
    nullableFHIRCodeableConceptAdapter.toJson(writer, `value_`.type)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, `value_`.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, `value_`.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, `value_`.id)
    writer.endObject()
  }

  /**
   * The capacity 52 is the exact result length: 21 prefix characters, 30 for the class name and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("FHIRProcessResponseProcessNote").append(')') }
}

/*
 * Converts FHIRTestScriptVariable objects to and from JSON objects with Moshi. fromJson matches
 * each key to its index in the options table, reads the value through one of three delegate
 * adapters, and records which optional keys appeared in a bit mask. After the object closes, it
 * calls either the primary constructor or, when keys were missing, a Kotlin defaults constructor
 * that it finds by reflection once and then reuses. toJson writes the eleven keys in the same
 * order as the options table, using the same delegates.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class FHIRTestScriptVariableJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRTestScriptVariable>() {
  /**
   * The order of these keys fixes the indices that selectName returns in fromJson, so any key
   * added or moved here needs its when branch and mask bit changed to match. "resourceType" is not
   * listed, so it is skipped as an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("defaultValue",
      "expression", "description", "headerField", "hint", "name", "path", "sourceId",
      "modifierExtension", "extension", "id")

  /**
   * One delegate serves all ten optional String keys; the trailing name only labels the field in
   * Moshi's lookup errors and does not limit the delegate to defaultValue.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "defaultValue")

  /**
   * Used only for name, which cannot be null; if this delegate returns null, fromJson throws
   * instead of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRTestScriptVariable>? = null

  override fun fromJson(reader: JsonReader): FHIRTestScriptVariable {
    var defaultValue: String? = null
    var expression: String? = null
    var description: String? = null
    var headerField: String? = null
    var hint: String? = null
    var name: String? = null
    var path: String? = null
    var sourceId: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with all 32 bits set. Each optional key that is read clears its own bit, where bit n
    // matches constructor parameter n. A bit still set later tells the defaults constructor to use
    // that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          defaultValue = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          expression = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          headerField = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          hint = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        // name clears no bit because it has no default. A JSON null throws at once, and a missing
        // key throws after the loop through missingProperty. If a key appears twice, the later
        // value replaces the earlier one.
        5 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        6 -> {
          path = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          sourceId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff820 has bits 0–4 and 6–10 clear, so it matches only when all ten optional keys were
    // present; bit 5 (name) and bit 11 (a twelfth parameter that no key fills) stay set. Example:
    // JSON without "hint" leaves bit 4 set, the mask becomes 0xfffff830, and the reflective path
    // runs.
    if (mask == 0xfffff820.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRTestScriptVariable(
          defaultValue = defaultValue,
          expression = expression,
          fhirDescription = description,
          headerField = headerField,
          hint = hint,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          path = path,
          sourceId = sourceId,
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val constructor = this.constructorRef ?: FHIRTestScriptVariable::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the lookup's parameter order: eleven parsed values, then null for the
    // twelfth, whose default applies because bit 11 is set, then the mask, then null for the
    // marker parameter.
    return constructor.newInstance(
        defaultValue,
        expression,
        description,
        headerField,
        hint,
        name ?: throw Util.missingProperty("name", "name", reader),
        path,
        sourceId,
        modifierExtension,
        extensions,
        id,
        null,
        mask,
        null
    )
  }

  /**
   * Writes every key, including those holding null; whether a null is actually emitted depends on
   * the writer's serializeNulls setting. fhirDescription and fhirExtension go under "description"
   * and "extension", which matches what fromJson reads, and no "resourceType" key is written.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRTestScriptVariable?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("defaultValue")
    nullableStringAdapter.toJson(writer, value_.defaultValue)
    writer.name("expression")
    nullableStringAdapter.toJson(writer, value_.expression)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("headerField")
    nullableStringAdapter.toJson(writer, value_.headerField)
    writer.name("hint")
    nullableStringAdapter.toJson(writer, value_.hint)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("sourceId")
    nullableStringAdapter.toJson(writer, value_.sourceId)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 22 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FHIRTestScriptVariable").append(')')
  }
}

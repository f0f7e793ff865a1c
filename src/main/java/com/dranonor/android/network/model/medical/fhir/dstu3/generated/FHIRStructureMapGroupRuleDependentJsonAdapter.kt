/*
 * Converts FHIRStructureMapGroupRuleDependent to and from a JSON object through Moshi, handing
 * name, variable, both extension arrays and id to child adapters built once from the Moshi
 * instance. fromJson collects the values into locals and marks in mask0 the optional keys it
 * found. After the object closes, it builds the result directly or through a cached defaults
 * constructor. toJson writes the five keys in the same order as the options table.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FHIRStructureMapGroupRuleDependentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRStructureMapGroupRuleDependent>() {
  /**
   * These indices drive the when branches in fromJson. "resourceType" is absent, so it is skipped
   * on read and never written.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "variable",
      "modifierExtension", "extension", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * variable must be a non-null array, and a JSON null for it is rejected in fromJson.
   */
  private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "variable")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Filled by the first call that needs the defaults constructor and reused afterwards. A
   * concurrent race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRStructureMapGroupRuleDependent>? = null

  /**
   * The capacity 56 is the exact length: 21 for the prefix, 34 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("FHIRStructureMapGroupRuleDependent").append(')') }

  override fun fromJson(reader: JsonReader): FHIRStructureMapGroupRuleDependent {
    // Bit 0x4 tracks modifierExtension, 0x8 extension and 0x10 id. Bits 0x1 and 0x2 belong to name
    // and variable and are never cleared.
    var mask0 = -1
    var name: String? = null
    var variable: Array<String>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognized key returns -1, and both its name and its entire value are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader)
          // A null name fails immediately, while a missing name fails only when the object is
          // built.
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          variable = arrayOfStringAdapter.fromJson(reader)
          if (variable == null) {
            throw Util.unexpectedNull("variable", "variable", reader)
          }
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with 0x1C cleared, so it matches only when all three optional keys
    // appeared. For example, name, variable and id alone give 0xffffffef, and the reflective path
    // then runs with bits 0x4 and 0x8 still set.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return FHIRStructureMapGroupRuleDependent(
          name ?: throw Util.missingProperty("name", "name", reader),
          variable ?: throw Util.missingProperty("variable", "variable", reader),
          modifierExtension,
          extensions,
          id
          )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FHIRStructureMapGroupRuleDependent::class.java.getDeclaredConstructor(String::class.java, Array<String>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills classResourceType, whose bit 0x20 stays set. It is followed by
      // mask0 and a null DefaultConstructorMarker.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          variable ?: throw Util.missingProperty("variable", "variable", reader),
          modifierExtension,
          extensions,
          id,
          null, mask0, /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null value throws rather than writing JSON null. Null optional fields are handed to the
   * nullable adapters, so the writer's settings decide whether they appear.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRStructureMapGroupRuleDependent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("variable")
    arrayOfStringAdapter.toJson(writer, value_.variable)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    // The "extension" key is written from fhirExtension, which fromJson reads into the local named
    // extensions.
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}

/*
 * Reads and writes FHIRStructureMapGroup as a JSON object through Moshi, handing each property to
 * a child adapter fetched once from the Moshi instance when the adapter is built. fromJson walks
 * the object's keys using the options table and keeps each value in a local. It also records in
 * mask0 which optional keys appeared, and after the object closes it calls either the plain
 * constructor or a cached reflective one. toJson writes the nine keys in a fixed order. The cached
 * constructor reference is the only state shared between calls.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FHIRStructureMapGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRStructureMapGroup>() {
  /**
   * The key order fixes the indices selectName returns, so the when branches in fromJson must
   * match it. "resourceType" is not listed, so that key is skipped on read and never written.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("documentation", "extends",
      "input", "name", "rule", "typeMode", "modifierExtension", "extension", "id")

  /**
   * Shared by documentation, extends and id, where a JSON null is kept as null rather than
   * rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "documentation")

  private val arrayOfFHIRStructureMapGroupInputAdapter:
      JsonAdapter<Array<FHIRStructureMapGroupInput>> =
      moshi.adapter(Types.arrayOf(FHIRStructureMapGroupInput::class.java), emptySet(), "input")

  /**
   * Used only for name, whose null value fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val arrayOfFHIRStructureMapGroupRuleAdapter:
      JsonAdapter<Array<FHIRStructureMapGroupRule>> =
      moshi.adapter(Types.arrayOf(FHIRStructureMapGroupRule::class.java), emptySet(), "rule")

  private val fHIRStructureMapGroupTypeModeAdapter:
      JsonAdapter<FHIRStructureMapGroupTypeMode> = moshi.adapter(FHIRStructureMapGroupTypeMode::class.java,
      emptySet(), "typeMode")

  /**
   * Shared by modifierExtension and extension, both of which may be null.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Set by the first fromJson call that needs the defaults constructor. Volatile makes the stored
   * value visible to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRStructureMapGroup>? = null

  /**
   * The capacity 43 is the exact length of the result: 21 characters of prefix, 21 for the class
   * name and one for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FHIRStructureMapGroup").append(')') }

  override fun fromJson(reader: JsonReader): FHIRStructureMapGroup {
    // All bits start set, and each optional key that appears clears its own bit: 0x1
    // documentation, 0x2 extends, 0x40 modifierExtension, 0x80 extension and 0x100 id. Required
    // keys clear no bit.
    var mask0 = -1
    var documentation: String? = null
    var extendsRef: String? = null
    var input: Array<FHIRStructureMapGroupInput>? = null
    var name: String? = null
    var rule: Array<FHIRStructureMapGroupRule>? = null
    var typeMode: FHIRStructureMapGroupTypeMode? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 for an unknown key, and both the name and its whole value,
          // however nested, are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          documentation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          extendsRef = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          input = arrayOfFHIRStructureMapGroupInputAdapter.fromJson(reader)
          // A required key that is present with a null value fails here, at the reader's current
          // path. A required key that is absent fails only after endObject.
          if (input == null) {
            throw Util.unexpectedNull("input", "input", reader)
          }
        }
        3 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        4 -> {
          rule = arrayOfFHIRStructureMapGroupRuleAdapter.fromJson(reader)
          if (rule == null) {
            throw Util.unexpectedNull("rule", "rule", reader)
          }
        }
        5 -> {
          typeMode = fHIRStructureMapGroupTypeModeAdapter.fromJson(reader)
          if (typeMode == null) {
            throw Util.unexpectedNull("typeMode", "typeMode", reader)
          }
        }
        6 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffe3c is -1 with 0x1C3 cleared, which is all five optional bits, so the direct call
    // runs only when every optional key appeared. For example, JSON without id leaves mask0 at
    // 0xffffff3c, so the reflective path runs with bit 0x100 still set.
    if (mask0 == 0xfffffe3c.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return FHIRStructureMapGroup(
          documentation,
          extendsRef,
          input ?: throw Util.missingProperty("input", "input", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          rule ?: throw Util.missingProperty("rule", "rule", reader),
          typeMode ?: throw Util.missingProperty("typeMode", "typeMode", reader),
          modifierExtension,
          extensions,
          id
          )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FHIRStructureMapGroup::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Array<FHIRStructureMapGroupInput>::class.java, String::class.java,
          Array<FHIRStructureMapGroupRule>::class.java,
          FHIRStructureMapGroupTypeMode::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caching the constructor skips the reflective lookup on later calls.
          this.constructorRef = it
        }
      // The trailing null fills the tenth parameter, a String that is never read from JSON, and
      // its mask bit 0x200 is never cleared. mask0 and a null marker complete the synthetic
      // signature.
      return localConstructor.newInstance(
          documentation,
          extendsRef,
          input ?: throw Util.missingProperty("input", "input", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          rule ?: throw Util.missingProperty("rule", "rule", reader),
          typeMode ?: throw Util.missingProperty("typeMode", "typeMode", reader),
          modifierExtension,
          extensions,
          id,
          null, mask0, /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null value throws instead of writing JSON null. Every key is written in the same order, and
   * null optional values go to the nullable adapters, so the writer's null settings decide whether
   * they appear.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRStructureMapGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documentation")
    nullableStringAdapter.toJson(writer, value_.documentation)
    // The JSON key "extends" takes its value from the extendsRef property.
    writer.name("extends")
    nullableStringAdapter.toJson(writer, value_.extendsRef)
    writer.name("input")
    arrayOfFHIRStructureMapGroupInputAdapter.toJson(writer, value_.input)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("rule")
    arrayOfFHIRStructureMapGroupRuleAdapter.toJson(writer, value_.rule)
    writer.name("typeMode")
    fHIRStructureMapGroupTypeModeAdapter.toJson(writer, value_.typeMode)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}

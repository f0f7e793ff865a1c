/*
 * Converts FHIRTestScriptSetupActionAssertRuleParam to and from JSON objects with Moshi,
 * delegating each property to a child adapter that is fetched once at construction. fromJson
 * accepts the five known names in any order and rejects a null or missing name or value. A bit
 * mask of which defaulted properties appeared decides between a direct constructor call and a
 * cached reflective call to Kotlin's synthetic defaults constructor. toJson emits the same five
 * names, and resourceType is never read or written here.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRTestScriptSetupActionAssertRuleParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRTestScriptSetupActionAssertRuleParam>() {
  /**
   * Indices follow this order, from name at 0 to id at 4, and any other name, including
   * resourceType, maps to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value",
      "modifierExtension", "extension", "id")

  /**
   * One String adapter serves both name and value, because both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Cached after the first reflective lookup. Concurrent first calls may each resolve it, and any
   * of the results works.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRTestScriptSetupActionAssertRuleParam>? = null

  /**
   * 62 is the exact length: 21 for the prefix, 40 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("FHIRTestScriptSetupActionAssertRuleParam")
      .append(')') }

  override fun fromJson(reader: JsonReader): FHIRTestScriptSetupActionAssertRuleParam {
    var name: String? = null
    var `value`: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // A set bit means the parameter should take its default. Bits 0 and 1 (name and value) and bit
    // 5 (resourceType) are never cleared, since the first two have no default and the last is
    // never read.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for name fails at once rather than waiting for the missing-property check.
          name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          // The first argument, value__, is used as it stands, and the second is the JSON name.
          `value` = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("value__", "value", reader)
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, which is harmless because null is
          // also the default.
          mask = mask and 4.inv()
        }
        3 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, so it is reached only when modifierExtension,
    // extension and id all appeared. A body holding only name, value and extension leaves the mask
    // at 0xfffffff7 and goes reflective.
    if (mask == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRTestScriptSetupActionAssertRuleParam(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          `value` = `value` ?: throw Util.missingProperty("value__", "value", reader),
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          FHIRTestScriptSetupActionAssertRuleParam::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The null for resourceType is discarded in favour of its default because bit 5 is set, and
      // the last null fills the marker slot.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          `value` ?: throw Util.missingProperty("value__", "value", reader),
          modifierExtension,
          extension,
          id,
          null,
          mask,
          null
      )
    }
  }

  /**
   * A null value is rejected outright, so nullable use needs nullSafe. Otherwise all five names
   * are written in a fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRTestScriptSetupActionAssertRuleParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("value")
    stringAdapter.toJson(writer, value_.`value`)

    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }
}

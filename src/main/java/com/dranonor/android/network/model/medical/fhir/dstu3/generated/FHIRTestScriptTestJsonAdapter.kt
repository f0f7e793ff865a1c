/*
 * Converts FHIRTestScriptTest to and from JSON with Moshi, where action is a required array of
 * FHIRTestScriptTestAction, each handled by that type's own adapter. fromJson reads keys by option
 * index and keeps the values in locals. A bitmask tracks which optional keys arrived and chooses
 * between a direct constructor call and a reflective call to the synthetic defaults constructor,
 * whose lookup is cached. A missing or null action aborts parsing on both paths. toJson writes all
 * six properties in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRTestScriptTestJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRTestScriptTest>() {
  /**
   * Indices run from action at 0 to id at 5; any other key, resourceType included, falls into the
   * skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "description", "name",
      "modifierExtension", "extension", "id")

  private val arrayOfFHIRTestScriptTestActionAdapter: JsonAdapter<Array<FHIRTestScriptTestAction>> =
      moshi.adapter(Types.arrayOf(FHIRTestScriptTestAction::class.java), emptySet(), "action")

  /**
   * A single String adapter is shared by description, name and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fhirDescription")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Cached after the first reflective construction; volatile so the stored reference is visible
   * across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRTestScriptTest>? = null

  override fun fromJson(reader: JsonReader): FHIRTestScriptTest {
    var actions: Array<FHIRTestScriptTestAction>? = null
    var description: String? = null
    var name: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Bit 0 belongs to action and is never cleared here, because action has no default;
    // description through id clear bits 1 to 5 in key order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for action fails at once with a JsonDataException from
          // Util.unexpectedNull.
          actions = arrayOfFHIRTestScriptTestActionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("action", "action", reader)
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 has bits 1 to 5 clear and bits 0 and 6 set, so all five optional keys were seen.
    // Example: only action and name give 0xfffffffb, which takes the reflective branch.
    if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRTestScriptTest(
          actions = actions ?: throw Util.missingProperty("action", "action", reader),
          description = description,
          name = name,
          modifierExtension = modifierExtension,
          extensions = extensions,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRTestScriptTest> =
          this.constructorRef ?: FHIRTestScriptTest::class.java.getDeclaredConstructor(
          Array<FHIRTestScriptTestAction>::class.java, String::class.java, String::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments: the six values, null for the seventh String parameter, the mask, and null for
      // the marker; each parameter whose bit is still set, including bit 6 for that seventh
      // parameter, takes its declared default.
      return localConstructor.newInstance(
          actions ?: throw Util.missingProperty("action", "action", reader),
          description,
          name,
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FHIRTestScriptTest?) {
    // This adapter refuses to write a null value itself; a null-safe wrapper must handle null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order matches the option list; whether null properties are emitted depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("action")
    arrayOfFHIRTestScriptTestActionAdapter.toJson(writer, value.actions)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * Capacity 40 matches the result exactly: 21 + 18 + 1 characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FHIRTestScriptTest").append(')') }
}

/*
 * Converts FHIRTestScriptTestAction to and from JSON with Moshi, handing each property to an
 * adapter taken once from the Moshi instance at construction. fromJson matches keys against a
 * fixed option list, keeps each value in a local and records in a bitmask which keys appeared. It
 * then builds the object either by a direct constructor call or through Kotlin's synthetic
 * defaults constructor, which is looked up by reflection and cached. toJson writes the same five
 * properties in a fixed order, and the cached constructor is the only state kept between calls.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRTestScriptTestActionJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRTestScriptTestAction>() {
  /**
   * The order of the keys fixes the index that selectName returns, from assert at 0 through id at
   * 4; resourceType is not listed, so that key lands in the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assert", "operation",
      "modifierExtension", "extension", "id")

  private val nullableFHIRTestScriptSetupActionAssertAdapter:
      JsonAdapter<FHIRTestScriptSetupActionAssert?> =
      moshi.adapter(FHIRTestScriptSetupActionAssert::class.java, emptySet(), "assert")

  private val nullableFHIRTestScriptSetupActionOperationAdapter:
      JsonAdapter<FHIRTestScriptSetupActionOperation?> =
      moshi.adapter(FHIRTestScriptSetupActionOperation::class.java, emptySet(), "operation")

  /**
   * One array adapter serves both modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Filled the first time the reflective branch runs; volatile so other threads see the stored
   * reference, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRTestScriptTestAction>? = null

  override fun fromJson(reader: JsonReader): FHIRTestScriptTestAction {
    var assertion: FHIRTestScriptSetupActionAssert? = null
    var operation: FHIRTestScriptSetupActionOperation? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Every bit starts set, meaning "use the default"; each key read clears its own bit: assert
    // bit 0, operation bit 1, modifierExtension bit 2, extension bit 3, id bit 4. A key given as
    // JSON null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognised key is discarded together with its whole value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          assertion = nullableFHIRTestScriptSetupActionAssertAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          operation = nullableFHIRTestScriptSetupActionOperationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all clear, so all five keys were seen. Example: if only
    // assert and id arrive, the mask is 0xffffffee and the reflective branch runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRTestScriptTestAction(
          assertion = assertion,
          operation = operation,
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRTestScriptTestAction> =
          this.constructorRef ?: FHIRTestScriptTestAction::class.java.getDeclaredConstructor(
          FHIRTestScriptSetupActionAssert::class.java, FHIRTestScriptSetupActionOperation::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Argument order follows the synthetic constructor: the five values, null for
      // classResourceType, the mask, then null for the marker. Bit 5 is still set, so
      // classResourceType gets its default, as does every other parameter whose bit was never
      // cleared.
      return localConstructor.newInstance(
          assertion,
          operation,
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FHIRTestScriptTestAction?) {
    if (value == null) {
      // Only non-null values are written here; handling a null value is left to a wrapping
      // adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in option-list order, and resourceType is not written; whether null properties
    // appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("assert")
    nullableFHIRTestScriptSetupActionAssertAdapter.toJson(writer, value.assertion)
    writer.name("operation")
    nullableFHIRTestScriptSetupActionOperationAdapter.toJson(writer, value.operation)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * Capacity 46 is the exact length of the text: 21 + 24 + 1 characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FHIRTestScriptTestAction").append(')') }
}

/*
 * Converts FHIRTestScriptTeardownAction to and from a JSON object with the keys operation,
 * modifierExtension, extension and id. fromJson reads the keys in any order into locals and clears
 * one mask bit for each optional key seen. If all three optional keys were seen, it calls the
 * constructor directly; otherwise it goes through a reflective defaults constructor cached in
 * constructorRef. toJson writes the same four keys back in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRTestScriptTeardownActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRTestScriptTeardownAction>() {
  /**
   * The position of each name is the number selectName returns, and the when branches in fromJson
   * depend on it. Keys not in this list, resourceType included, are skipped when read.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operation", "modifierExtension",
      "extension", "id")

  /**
   * operation has a non-null adapter type, yet fromJson can still return null for a JSON null,
   * hence the explicit check when reading.
   */
  private val fHIRTestScriptSetupActionOperationAdapter: JsonAdapter<FHIRTestScriptSetupActionOperation> = moshi.adapter(
      FHIRTestScriptSetupActionOperation::class.java, emptySet(), "operation")

  /**
   * Shared by modifierExtension and extension, which have the same nullable array type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Filled on the first call that needs defaults and reused afterwards. A concurrent first use may
   * look it up twice, with the same result.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRTestScriptTeardownAction>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FHIRTestScriptTeardownAction").append(')')
  }

  override fun fromJson(__reader: JsonReader): FHIRTestScriptTeardownAction {
      __reader.beginObject()
      var operationValue_: FHIRTestScriptSetupActionOperation? = null
      var modifierExtensionValue_: Array<FHIRExtension>? = null
      var extensionValue_: Array<FHIRExtension>? = null
      var idValue_: String? = null
      // -1 sets all bits. Bits 1, 2 and 3 stand for modifierExtension, extension and id, and are
      // cleared when those keys are read, even if their value is null.
      var _mask: Int = -1
      while (__reader.hasNext()) {
          when (__reader.selectName(options)) {
              0 -> {
                  operationValue_ = fHIRTestScriptSetupActionOperationAdapter.fromJson(__reader)
                  // This rejects an explicit null for operation. If a key repeats, the later value
                  // simply replaces the earlier one.
                  if (operationValue_ == null) throw Util.unexpectedNull("operation", "operation",
                      __reader)
              }
              1 -> {
                  modifierExtensionValue_ = nullableArrayOfFHIRExtensionAdapter.fromJson(__reader)
                  _mask = _mask and 0x00000002.inv()
              }
              2 -> {
                  extensionValue_ = nullableArrayOfFHIRExtensionAdapter.fromJson(__reader)
                  _mask = _mask and 0x00000004.inv()
              }
              3 -> {
                  idValue_ = nullableStringAdapter.fromJson(__reader)
                  _mask = _mask and 0x00000008.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  __reader.skipName()
                  __reader.skipValue()
              }
          }
      }
      __reader.endObject()
      // The mask equals 0xfffffff1 only when bits 1, 2 and 3 were all cleared. For example,
      // {"operation":{...}} alone leaves the mask at -1 and takes the else branch.
      if (_mask == 0xfffffff1.toInt()) {
          // The operation value is still null here only if the key never appeared.
          if (operationValue_ == null) throw Util.missingProperty("operation", "operation", __reader)
          return FHIRTestScriptTeardownAction(
              operationValue_,
              modifierExtensionValue_,
              extensionValue_,
              idValue_
          )
      } else {
          val localConstructorRef = constructorRef
          val _constructor: Constructor<FHIRTestScriptTeardownAction>
          if (localConstructorRef == null) {
              // The parameter types must match the defaults constructor exactly: the five
              // properties, the Int mask and the marker class. A mismatch makes
              // getDeclaredConstructor throw.
              _constructor = FHIRTestScriptTeardownAction::class.java.getDeclaredConstructor(FHIRTestScriptSetupActionOperation::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              this.constructorRef = _constructor
          } else {
              _constructor = localConstructorRef
          }
          // resourceType gets null with its mask bit still set, and a set bit on bits 1 to 3 swaps
          // in that parameter's default for the null passed here.
          return _constructor.newInstance(
          operationValue_ ?: throw Util.missingProperty("operation", "operation", __reader),
          modifierExtensionValue_,
          extensionValue_,
          idValue_,
          null,
          _mask,
          null)
      }
  }

  /**
   * Nulls are rejected rather than written, so callers that need null support wrap this adapter
   * with nullSafe().
   */
  override fun toJson(__writer: JsonWriter, value_: FHIRTestScriptTeardownAction?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      __writer.beginObject()
      __writer.name("operation")
      fHIRTestScriptSetupActionOperationAdapter.toJson(__writer, value_.operation)
      __writer.name("modifierExtension")
      nullableArrayOfFHIRExtensionAdapter.toJson(__writer, value_.modifierExtension)
      __writer.name("extension")
      nullableArrayOfFHIRExtensionAdapter.toJson(__writer, value_.fhirExtension)
      __writer.name("id")
      nullableStringAdapter.toJson(__writer, value_.id)
      __writer.endObject()
  }
}

/*
 * Converts FHIRTestScriptTeardown to and from a JSON object with the keys action,
 * modifierExtension, extension and id. The action array is decoded element by element through the
 * FHIRTestScriptTeardownAction adapter that Moshi supplies. fromJson tracks which optional keys
 * were present in a bit mask. It builds the object directly when all were present, and through a
 * cached reflective constructor that applies defaults when any were absent. toJson emits the keys
 * in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRTestScriptTeardownJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRTestScriptTeardown>() {
  /**
   * Index 0 to 3 here map to the branches 0 to 3 in fromJson; any other name, such as
   * resourceType, yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "modifierExtension",
      "extension", "id")

  /**
   * A required array of teardown actions; each element is read and written by the adapter Moshi
   * returns for FHIRTestScriptTeardownAction.
   */
  private val arrayOfFHIRTestScriptTeardownActionAdapter:
      JsonAdapter<Array<FHIRTestScriptTeardownAction>> =
      moshi.adapter(Types.arrayOf(FHIRTestScriptTeardownAction::class.java), emptySet(), "action")

  /**
   * The same nullable FHIRExtension array adapter handles both extension keys.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Holds the reflective defaults constructor once found, so later reads skip the lookup. The
   * volatile field makes a stored value visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRTestScriptTeardown>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FHIRTestScriptTeardown").append(')')
  }

  override fun fromJson(__reader: JsonReader): FHIRTestScriptTeardown {
      __reader.beginObject()
      var actionValue_: Array<FHIRTestScriptTeardownAction>? = null
      var modifierExtensionValue_: Array<FHIRExtension>? = null
      var extensionValue_: Array<FHIRExtension>? = null
      var idValue_: String? = null
      // All bits start set, and reading an optional key clears its bit: 2 for modifierExtension, 4
      // for extension, 8 for id. Bit 0 for action is never cleared, because a value for action is
      // always passed.
      var _mask: Int = -1
      while (__reader.hasNext()) {
          when (__reader.selectName(options)) {
              0 -> {
                  actionValue_ = arrayOfFHIRTestScriptTeardownActionAdapter.fromJson(__reader)
                  // An explicit JSON null for action throws at once instead of being stored.
                  if (actionValue_ == null) throw Util.unexpectedNull("action", "action", __reader)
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
      // Only bits 1 to 3 are cleared in 0xfffffff1, so this path needs all three optional keys
      // present. For example, {"action":[],"extension":[]} leaves bits 1 and 3 set, which gives
      // 0xfffffff5, so the else branch runs.
      if (_mask == 0xfffffff1.toInt()) {
          if (actionValue_ == null) throw Util.missingProperty("action", "action", __reader)
          return FHIRTestScriptTeardown(
              actionValue_,
              modifierExtensionValue_,
              extensionValue_,
              idValue_
          )
      } else {
          val localConstructorRef = constructorRef
          val _constructor: Constructor<FHIRTestScriptTeardown>
          if (localConstructorRef == null) {
              // Looks up the constructor that takes the five properties plus an Int mask and the
              // default-constructor marker. Its signature must follow the class's constructor
              // parameters.
              _constructor = FHIRTestScriptTeardown::class.java.getDeclaredConstructor(Array<FHIRTestScriptTeardownAction>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              this.constructorRef = _constructor
          } else {
              _constructor = localConstructorRef
          }
          // A missing action throws here, before the constructor is invoked. The null for
          // resourceType is replaced by its default because bit 4 stays set.
          return _constructor.newInstance(
          actionValue_ ?: throw Util.missingProperty("action", "action", __reader),
          modifierExtensionValue_,
          extensionValue_,
          idValue_,
          null,
          _mask,
          null)
      }
  }

  /**
   * Each key is named on every call, and null values are handed to the nullable adapters. The
   * writer's serializeNulls setting decides whether those nulls appear in the output.
   */
  override fun toJson(__writer: JsonWriter, value_: FHIRTestScriptTeardown?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      __writer.beginObject()
      __writer.name("action")
      arrayOfFHIRTestScriptTeardownActionAdapter.toJson(__writer, value_.actions)
      __writer.name("modifierExtension")
      nullableArrayOfFHIRExtensionAdapter.toJson(__writer, value_.modifierExtension)
      __writer.name("extension")
      nullableArrayOfFHIRExtensionAdapter.toJson(__writer, value_.fhirExtension)
      __writer.name("id")
      nullableStringAdapter.toJson(__writer, value_.id)
      __writer.endObject()
  }
}

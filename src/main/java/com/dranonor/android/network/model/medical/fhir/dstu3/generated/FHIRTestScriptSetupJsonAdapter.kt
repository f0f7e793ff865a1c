/*
 * Reads and writes FHIRTestScriptSetup as a JSON object with the keys action, modifierExtension,
 * extension and id, passing each value to an adapter taken from Moshi at construction. fromJson
 * gathers values into locals and tracks in a bit mask which optional keys appeared. It then calls
 * the plain constructor, or a cached reflective one that fills absent fields with defaults. toJson
 * writes the four keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRTestScriptSetupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRTestScriptSetup>() {
  /**
   * selectName returns an index into this list, and the when branches in fromJson match on those
   * numbers, so reordering the names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "modifierExtension",
      "extension", "id")

  private val arrayOfFHIRTestScriptSetupActionAdapter:
      JsonAdapter<Array<FHIRTestScriptSetupAction>> =
      moshi.adapter(Types.arrayOf(FHIRTestScriptSetupAction::class.java), emptySet(), "action")

  /**
   * This one adapter is used for both modifierExtension and extension, since both are nullable
   * FHIRExtension arrays.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Caches the Kotlin defaults constructor after the first lookup. Two threads may both look it
   * up, and the volatile write makes whichever one is stored visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRTestScriptSetup>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FHIRTestScriptSetup").append(')')
  }

  override fun fromJson(__reader: JsonReader): FHIRTestScriptSetup {
      __reader.beginObject()
      var actionValue_: Array<FHIRTestScriptSetupAction>? = null
      var modifierExtensionValue_: Array<FHIRExtension>? = null
      var extensionValue_: Array<FHIRExtension>? = null
      var idValue_: String? = null
      // Starts with every bit set; clearing bit 1, 2 or 3 records that modifierExtension,
      // extension or id was present. In the defaults constructor a set bit means "use this
      // parameter's default".
      var _mask: Int = -1
      while (__reader.hasNext()) {
          when (__reader.selectName(options)) {
              0 -> {
                  actionValue_ = arrayOfFHIRTestScriptSetupActionAdapter.fromJson(__reader)
                  // A JSON null for action fails here at once; a missing action key fails only
                  // after the whole object has been read.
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
      // 0xfffffff1 has exactly bits 1 to 3 cleared, so this branch runs only when all three
      // optional keys appeared. For example, a body with action and id but no extension leaves bit
      // 2 set, so the else branch runs.
      if (_mask == 0xfffffff1.toInt()) {
          if (actionValue_ == null) throw Util.missingProperty("action", "action", __reader)
          return FHIRTestScriptSetup(
              actionValue_,
              modifierExtensionValue_,
              extensionValue_,
              idValue_
          )
      } else {
          val localConstructorRef = constructorRef
          val _constructor: Constructor<FHIRTestScriptSetup>
          if (localConstructorRef == null) {
              // Takes the four properties, resourceType, the mask and the marker. resourceType is
              // passed as null with bit 4 still set, so its default applies.
              _constructor = FHIRTestScriptSetup::class.java.getDeclaredConstructor(Array<FHIRTestScriptSetupAction>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              this.constructorRef = _constructor
          } else {
              _constructor = localConstructorRef
          }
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
   * All four keys are always named, even when a value is null. Whether a null is actually emitted
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(__writer: JsonWriter, value_: FHIRTestScriptSetup?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      __writer.beginObject()
      __writer.name("action")
      arrayOfFHIRTestScriptSetupActionAdapter.toJson(__writer, value_.action)
      __writer.name("modifierExtension")
      nullableArrayOfFHIRExtensionAdapter.toJson(__writer, value_.modifierExtension)
      __writer.name("extension")
      nullableArrayOfFHIRExtensionAdapter.toJson(__writer, value_.fhirExtension)
      __writer.name("id")
      nullableStringAdapter.toJson(__writer, value_.id)
      __writer.endObject()
  }
}

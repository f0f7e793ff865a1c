/*
 * Converts FHIRStructureMapGroupRuleTarget to and from JSON objects through Moshi. fromJson
 * matches each key against a fixed name table, reads its value with a delegate adapter for that
 * type, and clears one bit in a presence mask. Afterwards it calls the Kotlin constructor directly
 * when all eleven keys appeared. Otherwise it calls the synthetic defaults constructor, found by
 * reflection and cached in constructorRef. toJson writes the same eleven keys in table order, and
 * neither direction handles the resourceType key.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class FHIRStructureMapGroupRuleTargetJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRStructureMapGroupRuleTarget>() {
  /**
   * The order of these names fixes the index selectName returns in fromJson and the mask bit each
   * key clears: index n clears bit 1 shl n. Because resourceType is not listed, it falls into the
   * skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("context", "contextType",
      "element", "listMode", "listRuleId", "parameter", "transform", "variable",
      "modifierExtension", "extension", "id")

  /**
   * context, element, listRuleId, variable and id all share this String adapter because they have
   * the same type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "context")

  private val nullableFHIRStructureMapContextTypeAdapter: JsonAdapter<FHIRStructureMapContextType?>
      = moshi.adapter(FHIRStructureMapContextType::class.java, emptySet(), "contextType")

  private val nullableArrayOfFHIRStructureMapTargetListModeAdapter:
      JsonAdapter<Array<FHIRStructureMapTargetListMode>?> =
      moshi.adapter(Types.arrayOf(FHIRStructureMapTargetListMode::class.java), emptySet(),
      "listMode")

  private val nullableArrayOfFHIRStructureMapGroupRuleTargetParameterAdapter:
      JsonAdapter<Array<FHIRStructureMapGroupRuleTargetParameter>?> =
      moshi.adapter(Types.arrayOf(FHIRStructureMapGroupRuleTargetParameter::class.java),
      emptySet(), "parameter")

  private val nullableFHIRStructureMapTransformAdapter: JsonAdapter<FHIRStructureMapTransform?> =
      moshi.adapter(FHIRStructureMapTransform::class.java, emptySet(), "transform")

  /**
   * Used for both modifierExtension and extension, which have the same array type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Filled on the first object that lacks at least one key. It is volatile so other threads see
   * the stored constructor. Concurrent first calls may each look the constructor up, and the last
   * store wins.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRStructureMapGroupRuleTarget>? = null

  override fun fromJson(reader: JsonReader): FHIRStructureMapGroupRuleTarget {
    // Starts with all 32 bits set, and reading the key at option index n clears bit n. A bit still
    // set means that constructor argument was absent and should take its default. A key given an
    // explicit JSON null still counts as present.
    var mask0 = -1
    reader.beginObject()
    var context: String? = null
    var contextType: FHIRStructureMapContextType? = null
    var element: String? = null
    var listMode: Array<FHIRStructureMapTargetListMode>? = null
    var listRuleId: String? = null
    var parameter: Array<FHIRStructureMapGroupRuleTargetParameter>? = null
    var transform: FHIRStructureMapTransform? = null
    var variable: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys, including resourceType, are skipped together with their whole value, so
          // the reader stays positioned at the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          context = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1.inv().toInt())
        }
        1 -> {
          contextType = nullableFHIRStructureMapContextTypeAdapter.fromJson(reader)
          mask0 = mask0 and (0x2.inv().toInt())
        }
        2 -> {
          element = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv().toInt())
        }
        3 -> {
          listMode = nullableArrayOfFHIRStructureMapTargetListModeAdapter.fromJson(reader)
          mask0 = mask0 and (0x8.inv().toInt())
        }
        4 -> {
          listRuleId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv().toInt())
        }
        5 -> {
          parameter = nullableArrayOfFHIRStructureMapGroupRuleTargetParameterAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv().toInt())
        }
        6 -> {
          transform = nullableFHIRStructureMapTransformAdapter.fromJson(reader)
          mask0 = mask0 and (0x40.inv().toInt())
        }
        7 -> {
          variable = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x80.inv().toInt())
        }
        8 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (0x100.inv().toInt())
        }
        9 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (0x200.inv().toInt())
        }
        10 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x400.inv().toInt())
        }
      }
    }
    reader.endObject()
    // Clearing all eleven low bits leaves 0xfffff800. Bit 11 is the classResourceType slot and is
    // never cleared, so the direct call leaves that parameter to its default.
    if (mask0 == 0xfffff800.toInt()) {
      // Every property read from JSON was present, so the constructor can be called directly.
      @Suppress("UNCHECKED_CAST")
      return FHIRStructureMapGroupRuleTarget(
        context = context,
        contextType = contextType,
        element = element,
        listMode = listMode,
        listRuleId = listRuleId,
        parameter = parameter,
        transform = transform,
        variable = variable,
        modifierExtension = modifierExtension,
        fhirExtension = extensions,
        id = id
      )
    }
    // Some properties were absent: use the defaults constructor with the presence mask.
    val localConstructor: Constructor<FHIRStructureMapGroupRuleTarget> = this.constructorRef ?:
        FHIRStructureMapGroupRuleTarget::class.java.getDeclaredConstructor(String::class.java,
        FHIRStructureMapContextType::class.java, String::class.java, Array<FHIRStructureMapTargetListMode>::class.java,
        String::class.java, Array<FHIRStructureMapGroupRuleTargetParameter>::class.java,
        FHIRStructureMapTransform::class.java, String::class.java, Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared parameter order. The twelfth value, null, fills
    // classResourceType, and its mask bit stays set, so its default applies. Example: if only
    // context and id are present, mask -1 with bits 0x1 and 0x400 cleared is 0xfffffbfe, so the
    // other nine properties take their null defaults.
    return localConstructor.newInstance(
        context,
        contextType,
        element,
        listMode,
        listRuleId,
        parameter,
        transform,
        variable,
        modifierExtension,
        extensions,
        id,
        null,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRStructureMapGroupRuleTarget?) {
    // A null value is rejected rather than written as JSON null. Wrapping the adapter with
    // nullSafe() deals with null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is named even when its value is null, and the writer's serializeNulls setting
    // decides whether that null pair is emitted. classResourceType is never written.
    writer.name("context")
    nullableStringAdapter.toJson(writer, value_.context)
    writer.name("contextType")
    nullableFHIRStructureMapContextTypeAdapter.toJson(writer, value_.contextType)
    writer.name("element")
    nullableStringAdapter.toJson(writer, value_.element)
    writer.name("listMode")
    nullableArrayOfFHIRStructureMapTargetListModeAdapter.toJson(writer, value_.listMode)
    writer.name("listRuleId")
    nullableStringAdapter.toJson(writer, value_.listRuleId)
    writer.name("parameter")
    nullableArrayOfFHIRStructureMapGroupRuleTargetParameterAdapter.toJson(writer, value_.parameter)
    writer.name("transform")
    nullableFHIRStructureMapTransformAdapter.toJson(writer, value_.transform)
    writer.name("variable")
    nullableStringAdapter.toJson(writer, value_.variable)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * A capacity of 53 is exactly the length of the text produced.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FHIRStructureMapGroupRuleTarget").append(')')
  }
}

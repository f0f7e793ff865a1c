/*
 * Converts FHIRStructureMapGroupRuleTargetParameter to and from JSON objects through Moshi.
 * fromJson reads each known key with a delegate adapter for its type and clears that key's bit in
 * a presence mask. With all eight keys present it calls the constructor directly. Otherwise it
 * passes the mask to the reflected defaults constructor, cached in constructorRef, so absent
 * properties take their defaults. toJson writes the same eight keys in table order, and
 * resourceType is neither read nor written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class FHIRStructureMapGroupRuleTargetParameterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRStructureMapGroupRuleTargetParameter>() {
  /**
   * Each name's position is the index selectName returns and the mask bit it clears. valueBoolean
   * is bit 0x1 and id is bit 0x80.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valueBoolean", "valueDecimal",
      "valueId", "valueInteger", "valueString", "modifierExtension", "extension", "id")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null can be read into the nullable
   * property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "valueBoolean")

  /**
   * valueDecimal is read and written as a boxed Float through this adapter.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "valueDecimal")

  /**
   * valueId, valueString and id share this adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "valueId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "valueInteger")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Set on the first object missing some key and reused afterwards. Racing first calls may each
   * store an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRStructureMapGroupRuleTargetParameter>? = null

  override fun fromJson(reader: JsonReader): FHIRStructureMapGroupRuleTargetParameter {
    // Starts with every bit set. Reading option index n clears bit n, and bits left set mark
    // constructor arguments that should take their defaults.
    var mask0 = -1
    reader.beginObject()
    var valueBoolean: Boolean? = null
    var valueDecimal: Float? = null
    var valueId: String? = null
    var valueInteger: Int? = null
    var valueString: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unlisted keys, resourceType among them, are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          valueBoolean = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x1.inv().toInt())
        }
        1 -> {
          valueDecimal = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (0x2.inv().toInt())
        }
        2 -> {
          valueId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv().toInt())
        }
        3 -> {
          valueInteger = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x8.inv().toInt())
        }
        4 -> {
          valueString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv().toInt())
        }
        5 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv().toInt())
        }
        6 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (0x40.inv().toInt())
        }
        7 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x80.inv().toInt())
        }
      }
    }
    reader.endObject()
    // All eight low bits cleared gives 0xffffff00. Bit 8, for classResourceType, stays set because
    // no key clears it.
    if (mask0 == 0xffffff00.toInt()) {
      // Every property read from JSON was present, so the constructor can be called directly.
      @Suppress("UNCHECKED_CAST")
      return FHIRStructureMapGroupRuleTargetParameter(
        valueBoolean = valueBoolean,
        valueDecimal = valueDecimal,
        valueId = valueId,
        valueInteger = valueInteger,
        valueString = valueString,
        modifierExtension = modifierExtension,
        fhirExtension = extensions,
        id = id
      )
    }
    // Some properties were absent: use the defaults constructor with the presence mask.
    val localConstructor: Constructor<FHIRStructureMapGroupRuleTargetParameter> =
        this.constructorRef ?:
        FHIRStructureMapGroupRuleTargetParameter::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Float::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The ninth value, null, fills classResourceType, which defaults because its bit is set.
    // Example: a JSON object with only valueString leaves mask -1 with 0x10 cleared, 0xffffffef,
    // so every other property takes its default.
    return localConstructor.newInstance(
        valueBoolean,
        valueDecimal,
        valueId,
        valueInteger,
        valueString,
        modifierExtension,
        extensions,
        id,
        null,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRStructureMapGroupRuleTargetParameter?) {
    // A null value is rejected. Callers wanting JSON null must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All eight keys are written in order even when null; the writer's serializeNulls setting
    // decides whether null pairs appear.
    writer.name("valueBoolean")
    nullableBooleanAdapter.toJson(writer, value_.valueBoolean)
    writer.name("valueDecimal")
    nullableFloatAdapter.toJson(writer, value_.valueDecimal)
    writer.name("valueId")
    nullableStringAdapter.toJson(writer, value_.valueId)
    writer.name("valueInteger")
    nullableIntAdapter.toJson(writer, value_.valueInteger)
    writer.name("valueString")
    nullableStringAdapter.toJson(writer, value_.valueString)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * A capacity of 62 matches the length of the text produced.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("FHIRStructureMapGroupRuleTargetParameter").append(')')
  }
}

/*
 * Converts JSON objects to and from FHIRDistance with Moshi. fromJson reads seven optional fields
 * and clears one mask bit for each field it sees. It uses the direct constructor only when all
 * seven appeared; otherwise a cached reflective defaults constructor fills in the rest. toJson
 * writes the seven names back and leaves out resourceType.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRDistanceJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRDistance>() {
  /**
   * Index order matters: the field at index n clears mask bit 1 shl n, from 1 for code up to 0x40
   * for id.
   */
  private val options = JsonReader.Options.of("code", "comparator", "system", "unit", "value",
      "extension", "id")

  /**
   * Shared by code, system, unit and id, which are all nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableFHIRQuantityComparatorAdapter: JsonAdapter<FHIRQuantityComparator?> =
      moshi.adapter(FHIRQuantityComparator::class.java, emptySet(), "comparator")

  /**
   * Uses the boxed Float class, so a JSON null for value decodes to null instead of failing.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "value")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRDistance>? = null

  override fun fromJson(reader: JsonReader): FHIRDistance {
    reader.beginObject()
    // Each cleared bit marks a property that was present in the JSON.
    var mask = -1
    var code: String? = null
    var comparator: FHIRQuantityComparator? = null
    var system: String? = null
    var unit: String? = null
    var `value`: Float? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys are skipped with their values; resourceType is one of them because
          // it is not in options.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present key clears its bit even when its value is JSON null, so an explicit null
          // replaces the default.
          code = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          comparator = nullableFHIRQuantityComparatorAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          system = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          `value` = nullableFloatAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // All properties were present, so only the resource type takes its default.
    if (mask == -128) {
      // -128 is -1 with the low seven bits cleared; omitting only unit leaves mask at -120, which
      // sends decoding to the reflective path.
      return FHIRDistance(
          code = code,
          comparator = comparator,
          system = system,
          unit = unit,
          `value` = `value`,
          fhirExtension = extension,
          id = id
      )
    }
    // The parameter list is the seven fields, classResourceType, the int mask and the defaults
    // marker. The resourceType bit 0x80 is never cleared, so the constructor supplies its default
    // of "Distance".
    val localConstructor = this.constructorRef ?: FHIRDistance::class.java
        .getDeclaredConstructor(String::class.java, FHIRQuantityComparator::class.java,
            String::class.java, String::class.java, Float::class.javaObjectType,
            Array<FHIRExtension>::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
        code,
        comparator,
        system,
        unit,
        `value`,
        extension,
        id,
        null,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FHIRDistance?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Names are written even for null values; the JsonWriter's serializeNulls setting decides
    // whether those pairs reach the output.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("comparator")
    nullableFHIRQuantityComparatorAdapter.toJson(writer, value.comparator)
    writer.name("system")
    nullableStringAdapter.toJson(writer, value.system)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.name("value")
    nullableFloatAdapter.toJson(writer, value.`value`)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String =
      StringBuilder(34).append("GeneratedJsonAdapter(").append("FHIRDistance").append(')').
          toString()
}

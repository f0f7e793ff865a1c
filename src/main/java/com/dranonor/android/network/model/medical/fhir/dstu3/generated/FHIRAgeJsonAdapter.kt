/*
 * Converts FHIRAge quantities between JSON and objects with Moshi. fromJson reads the seven keys
 * in any order and hands values to shared per-type adapters, clearing one mask bit for each key
 * read. It then calls the constructor directly, or, if any key was missing, the reflected
 * default-argument constructor cached in constructorRef. No key is required. resourceType is not
 * in options, so fromJson skips it as unknown and toJson never writes it, leaving
 * classResourceType at its default.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRAgeJsonAdapter(
   moshi: Moshi
): JsonAdapter<FHIRAge>() {

  /**
   * Holds the cached constructor lookup. It is volatile so the stored value is visible across
   * threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRAge>? = null

  private val options: JsonReader.Options =
   JsonReader.Options.of("code", "comparator", "system", "unit", "value", "extension", "id")

  /**
   * Reads and writes code, system, unit and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
   moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableFHIRQuantityComparatorAdapter: JsonAdapter<FHIRQuantityComparator?> =
   moshi.adapter(FHIRQuantityComparator::class.java, emptySet(), "comparator")

  /**
   * Uses the boxed Float type so value can be null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
   moshi.adapter(Float::class.javaObjectType, emptySet(), "value")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
   moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  override fun fromJson(reader: JsonReader): FHIRAge? {
    reader.beginObject()

    var code: String? = null
    var comparator: FHIRQuantityComparator? = null
    var system: String? = null
    var unit: String? = null
    var value: Float? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null

    // Each cleared bit marks a parameter that was read from the JSON
    var mask0 = -1

    // Key indices follow options. A key given as JSON null still clears its bit and passes null
    // instead of the default.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
         0 -> {
              code = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 1.inv()
         }

         1 -> {
              comparator = nullableFHIRQuantityComparatorAdapter.fromJson(reader)
              mask0 = mask0 and 2.inv()
         }

         2 -> {
              system = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 4.inv()
         }

         3 -> {
              unit = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 8.inv()
         }

         4 -> {
              value = nullableFloatAdapter.fromJson(reader)
              mask0 = mask0 and 0x10.inv()
         }

         5 -> {
              fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
              mask0 = mask0 and 0x20.inv()
         }

         6 -> {
              id = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x40.inv()
         }

      -1 -> {
      // Unknown name, skip
        reader.skipName()
        reader.skipValue()
      }
      }
    }

    reader.endObject()
    // All JSON properties were present, only the resource type keeps its default
    if (mask0 == -128) {

      // Seven arguments leave classResourceType at its declared default.
      return FHIRAge(code, comparator, system, unit, value, fhirExtension, id)
    } else {
      // Looks up the synthetic constructor: the seven fields, the classResourceType String, an int
      // mask whose set bits select defaults, and a marker.
      val localConstructor: Constructor<FHIRAge> =
          this.constructorRef ?: FHIRAge::class.java.getDeclaredConstructor(
          String::class.java,
					FHIRQuantityComparator::class.java,
					String::class.java,
					String::class.java,
					Float::class.javaObjectType,
					Array<FHIRExtension>::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          )
      this.constructorRef = localConstructor

      // Example: JSON without value clears bits 1, 2, 4, 8, 0x20 and 0x40, worth 111, so mask0 is
      // -112. Bits 0x10 and 0x80 stay set, so value and classResourceType take their defaults. The
      // two nulls fill the classResourceType slot and the marker.
      return localConstructor.newInstance(
        code,
				comparator,
				system,
				unit,
				value,
        fhirExtension,
        id,
        null,
        mask0,
        null
      )!!
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRAge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes seven names in fixed order. Whether nulls appear in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("comparator")
    nullableFHIRQuantityComparatorAdapter.toJson(writer, value_.comparator)
    writer.name("system")
    nullableStringAdapter.toJson(writer, value_.system)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("value")
    nullableFloatAdapter.toJson(writer, value_.value)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 29 matches the result length: 21 prefix characters, 7 of class name and the
    // parenthesis.
    return buildString(29) {
      append("GeneratedJsonAdapter(").append("FHIRAge").append(')')
    }
  }
}

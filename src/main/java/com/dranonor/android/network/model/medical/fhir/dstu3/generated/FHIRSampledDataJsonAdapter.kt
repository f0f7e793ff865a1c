/*
 * Converts FHIRSampledData to and from JSON objects with Moshi, handing each property to a child
 * adapter built once in the constructor. fromJson reads keys in any order into local variables and
 * records in a bit mask which optional properties were present. It then calls the primary
 * constructor when all optional properties appeared, or a cached defaults constructor otherwise.
 * toJson writes all nine properties in a fixed order, using the JSON name "extension" for
 * fhirExtension.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

public class FHIRSampledDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRSampledData>() {
  /**
   * selectName returns the position of the key in this list (0 for "data" through 8 for "id"), and
   * the when branches in fromJson match on those positions, so the order here and those branch
   * numbers must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "dimensions", "factor",
      "lowerLimit", "origin", "period", "upperLimit", "extension", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "dimensions")

  private val nullableFloatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "factor")

  private val fHIRQuantityAdapter: JsonAdapter<FHIRQuantity> = moshi.adapter(FHIRQuantity::class.java,
      emptySet(), "origin")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "period")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Filled lazily on the first read that lacks an optional property. Concurrent first calls may
   * each look up the constructor and store the same result.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRSampledData>? = null

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("FHIRSampledData").append(')') }

  override fun fromJson(reader: JsonReader): FHIRSampledData {
    var data: String? = null
    var dimensions: Int? = null
    var factor: Float? = null
    var lowerLimit: Float? = null
    var origin: FHIRQuantity? = null
    var period: Float? = null
    var upperLimit: Float? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with every bit set. Each optional property that is read clears its own bit: bit 2
    // factor, 3 lowerLimit, 6 upperLimit, 7 fhirExtension, 8 id.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required property fails here with unexpectedNull, while a key that
          // is absent fails after the loop with missingProperty.
          data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        1 -> {
          dimensions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dimensions",
              "dimensions", reader)
        }
        2 -> {
          factor = nullableFloatAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // constructor default rather than falling back to it.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          lowerLimit = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          origin = fHIRQuantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin",
              "origin", reader)
        }
        5 -> {
          period = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period",
              reader)
        }
        6 -> {
          upperLimit = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 2, 3, 6, 7 and 8 (4+8+64+128+256 = 0x1CC) from -1 gives 0xfffffe33. Reading
    // only factor and id gives 0xfffffefb, which takes the else branch.
    if (mask0 == 0xfffffe33.toInt()) {
      return FHIRSampledData(
          data = data ?: throw Util.missingProperty("data_", "data", reader),
          dimensions = dimensions ?: throw Util.missingProperty("dimensions", "dimensions", reader),
          factor = factor,
          lowerLimit = lowerLimit,
          origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
          period = period ?: throw Util.missingProperty("period", "period", reader),
          upperLimit = upperLimit,
          fhirExtension = fhirExtension,
          id = id
      )
    } else {
      // Looks up the constructor with eleven declared parameters plus the marker: the property
      // types, one more String, and an Int for the mask.
      val localConstructor: Constructor<FHIRSampledData> = this.constructorRef ?:
          FHIRSampledData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Float::class.javaObjectType, Float::class.javaObjectType, FHIRQuantity::class.java, Float::class.javaPrimitiveType, Float::class.javaObjectType, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The extra String gets null and the mask is passed as is, so properties whose bits are
      // still set take their defaults. The final null fills the marker slot.
      return localConstructor.newInstance(
          data ?: throw Util.missingProperty("data_", "data", reader),
          dimensions ?: throw Util.missingProperty("dimensions", "dimensions", reader),
          factor,
          lowerLimit,
          origin ?: throw Util.missingProperty("origin", "origin", reader),
          period ?: throw Util.missingProperty("period", "period", reader),
          upperLimit,
          fhirExtension,
          id,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRSampledData?) {
    if (value_ == null) {
      // Null input is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    stringAdapter.toJson(writer, value_.data)
    writer.name("dimensions")
    intAdapter.toJson(writer, value_.dimensions)
    writer.name("factor")
    nullableFloatAdapter.toJson(writer, value_.factor)
    writer.name("lowerLimit")
    nullableFloatAdapter.toJson(writer, value_.lowerLimit)
    writer.name("origin")
    fHIRQuantityAdapter.toJson(writer, value_.origin)
    writer.name("period")
    floatAdapter.toJson(writer, value_.period)
    writer.name("upperLimit")
    nullableFloatAdapter.toJson(writer, value_.upperLimit)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}

/*
 * Converts FHIRMeasureReportGroupStratifierStratum objects to and from JSON objects with Moshi,
 * handing each property to a nested adapter looked up once when this adapter is built. fromJson
 * matches keys against a fixed options table and records in a bit mask which defaulted parameters
 * appeared. It then calls either the plain constructor or a cached reflective constructor that
 * fills defaults for the rest. toJson writes the six known properties in a fixed order. Only
 * "value" is required: if it is missing or null, the read fails.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FHIRMeasureReportGroupStratifierStratumJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRMeasureReportGroupStratifierStratum>() {
  /**
   * Positions in this table are the case numbers in fromJson, so reordering names means
   * renumbering those cases and their mask bits; "resourceType" is not listed, so that key is
   * skipped when read.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("measureScore", "population", "value",
      "modifierExtension", "extension", "id")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "measureScore")

  private val nullableArrayOfFHIRMeasureReportGroupStratifierStratumPopulationAdapter:
      JsonAdapter<Array<FHIRMeasureReportGroupStratifierStratumPopulation>?> =
      moshi.adapter(Types.arrayOf(FHIRMeasureReportGroupStratifierStratumPopulation::class.java),
      emptySet(), "population")

  /**
   * Non-null adapter for the required "value" property, so a JSON null there comes back as null
   * and fromJson turns it into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  /**
   * One adapter serves both "modifierExtension" and "extension", since both hold arrays of
   * FHIRExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Caches the reflective defaults constructor after its first lookup; if two threads race, each
   * looks it up and stores an equivalent constructor, so the only cost is a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRMeasureReportGroupStratifierStratum>? = null

  /**
   * 61 is the exact length of the result: 21 prefix characters, 39 for the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("FHIRMeasureReportGroupStratifierStratum").append(')') }

  override fun fromJson(_reader: JsonReader): FHIRMeasureReportGroupStratifierStratum {
    _reader.beginObject()
    // Each cleared bit marks a parameter with a default that was read from the JSON.
    var mask0 = -1
    var measureScore: Float? = null
    var population: Array<FHIRMeasureReportGroupStratifierStratumPopulation>? = null
    var value_: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Keys may come in any order; a repeated key overwrites the earlier value, and its mask bit is
    // simply cleared again.
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          measureScore = nullableFloatAdapter.fromJson(_reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // constructor default rather than falling back to it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          population = nullableArrayOfFHIRMeasureReportGroupStratifierStratumPopulationAdapter.fromJson(_reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // No mask bit changes here because value has no default; a JSON null throws at once,
        // naming the property "value".
        2 -> value_ = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("value__", "value",
            _reader)
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(_reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(_reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(_reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, leaving the
          // reader at the next key.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // 0xffffffc4 has bits 0, 1, 3, 4 and 5 cleared, so the direct constructor runs only when all
    // five defaulted keys were present. For input holding just "value", the mask stays -1 and the
    // reflective path is taken, where each set bit asks for that parameter's default.
    if (mask0 == 0xffffffc4.toInt()) {
      // value_ can still be null here only if its key never appeared, and that throws
      // missingProperty instead of building an object.
      return FHIRMeasureReportGroupStratifierStratum(
          measureScore = measureScore,
          population = population,
          value = value_ ?: throw Util.missingProperty("value__", "value", _reader),
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    } else {
      // Some defaults are needed, so go through the synthetic defaults constructor.
      val localConstructor: Constructor<FHIRMeasureReportGroupStratifierStratum> =
          this.constructorRef ?: FHIRMeasureReportGroupStratifierStratum::class.java.getDeclaredConstructor(
          Float::class.javaObjectType, Array<FHIRMeasureReportGroupStratifierStratumPopulation>::class.java,
          String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order. The seventh slot is passed as null
      // with mask bit 6 still set, so its default applies, and the last null fills the marker
      // parameter of the synthetic constructor.
      return localConstructor.newInstance(
          measureScore,
          population,
          value_ ?: throw Util.missingProperty("value__", "value", _reader),
          modifierExtension,
          extension,
          id,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(_writer: JsonWriter, value_: FHIRMeasureReportGroupStratifierStratum?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are written on every call, including ones whose value is null; whether nulls
    // reach the output is left to the writer's settings, and no "resourceType" key is written.
    _writer.beginObject()
    _writer.name("measureScore")
    nullableFloatAdapter.toJson(_writer, value_.measureScore)
    _writer.name("population")
    nullableArrayOfFHIRMeasureReportGroupStratifierStratumPopulationAdapter.toJson(_writer,
        value_.population)
    _writer.name("value")
    stringAdapter.toJson(_writer, value_.value)
    _writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(_writer, value_.modifierExtension)
    // The "extension" key is written from fhirExtension, while fromJson passes that key's value to
    // the fhirExtension parameter.
    _writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(_writer, value_.fhirExtension)
    _writer.name("id")
    nullableStringAdapter.toJson(_writer, value_.id)
    _writer.endObject()
  }
}

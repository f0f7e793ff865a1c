/*
 * Reads and writes FHIRMeasureReportGroup as JSON through Moshi, with one nested adapter per
 * property type created when the adapter is built. fromJson collects values by name into locals
 * and treats identifier as required: an explicit null throws as soon as it is read, and an absent
 * identifier throws after the object ends. The six optional names are tracked in a bitmask. When
 * all six were read the constructor is called directly; otherwise a cached, reflectively found
 * defaults constructor supplies defaults for the rest. toJson writes all seven properties in a
 * fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

public class FHIRMeasureReportGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FHIRMeasureReportGroup>() {
  /**
   * The position of each name is the index selectName returns; the JSON name extension feeds the
   * fhirExtension property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "measureScore",
      "population", "stratifier", "modifierExtension", "extension", "id")

  /**
   * This adapter is not nullable, because identifier is the one property read here that has no
   * default; its result is null-checked rather than tracked in the mask.
   */
  private val fHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  /**
   * javaObjectType gives the boxed Float, so a JSON null can be held; the constructor lookup below
   * uses the same boxed type.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "measureScore")

  private val nullableArrayOfFHIRMeasureReportGroupPopulationAdapter:
      JsonAdapter<Array<FHIRMeasureReportGroupPopulation>?> =
      moshi.adapter(Types.arrayOf(FHIRMeasureReportGroupPopulation::class.java), emptySet(),
      "population")

  private val nullableArrayOfFHIRMeasureReportGroupStratifierAdapter:
      JsonAdapter<Array<FHIRMeasureReportGroupStratifier>?> =
      moshi.adapter(Types.arrayOf(FHIRMeasureReportGroupStratifier::class.java), emptySet(),
      "stratifier")

  /**
   * Shared by modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef:
      Constructor<FHIRMeasureReportGroup>? = null

  override fun fromJson(reader: JsonReader): FHIRMeasureReportGroup {
    var identifier: FHIRIdentifier? = null
    var measureScore: Float? = null
    var population: Array<FHIRMeasureReportGroupPopulation>? = null
    var stratifier: Array<FHIRMeasureReportGroupStratifier>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits 2 through 0x40 track the six optional names. Bit 1 is never cleared because identifier
    // is always passed as a real value, never defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here with the property name and the reader's path, without
        // touching the mask.
        0 -> identifier = fHIRIdentifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "identifier", "identifier", reader)
        1 -> {
          measureScore = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          population =
              nullableArrayOfFHIRMeasureReportGroupPopulationAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          stratifier =
              nullableArrayOfFHIRMeasureReportGroupStratifierAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Among the low seven bits, 126.inv() has only bit 1 set, so this matches once all six
    // optional names were read. Example: {"identifier":{},"measureScore":0.5} leaves 4, 8, 0x10,
    // 0x20 and 0x40 set, so population, stratifier, both extension arrays and id take their
    // defaults through the reflective path.
    if (mask0 == 126.inv()) {
      return FHIRMeasureReportGroup(
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        measureScore = measureScore,
        population = population,
        stratifier = stratifier,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
      )
    }
    // The lookup lists an eighth String, then the Int mask and the marker. newInstance passes null
    // for that String and its 0x80 bit is still set, so its default applies.
    val localConstructor: Constructor<FHIRMeasureReportGroup> = this.constructorRef
        ?: FHIRMeasureReportGroup::class.java.getDeclaredConstructor(FHIRIdentifier::class.java,
          Float::class.javaObjectType, Array<FHIRMeasureReportGroupPopulation>::class.java,
          Array<FHIRMeasureReportGroupStratifier>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // identifier is checked again here because this path does not go through the direct
    // constructor call above.
    val `result` = localConstructor.newInstance(
      identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
      measureScore,
      population,
      stratifier,
      modifierExtension,
      extension,
      id,
      null,
      mask0,
      null
    )
    return `result`
  }

  public override fun toJson(writer: JsonWriter, value_: FHIRMeasureReportGroup?) {
    // A null object throws; every property, including null ones, is handed to the writer in the
    // same order as the options list.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    fHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("measureScore")
    nullableFloatAdapter.toJson(writer, value_.measureScore)
    writer.name("population")
    nullableArrayOfFHIRMeasureReportGroupPopulationAdapter.toJson(writer, value_.population)
    writer.name("stratifier")
    nullableArrayOfFHIRMeasureReportGroupStratifierAdapter.toJson(writer, value_.stratifier)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FHIRMeasureReportGroup").append(')') }
}

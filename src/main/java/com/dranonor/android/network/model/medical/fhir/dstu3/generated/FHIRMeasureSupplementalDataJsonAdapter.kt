/*
 * Converts FHIRMeasureSupplementalData to and from a JSON object with seven named members, passing
 * each member to a Moshi adapter fetched once in the constructor. fromJson gathers values into
 * locals and records in a bitmask which names appeared. It then builds the object directly, or
 * through a cached reflective constructor that fills in defaults when names were missing. toJson
 * writes all seven names in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRMeasureSupplementalDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRMeasureSupplementalData>() {
  /**
   * selectName returns a name's position in this list, and the when branches in fromJson depend on
   * those positions: criteria is 0 and id is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("criteria", "identifier", "path",
      "usage", "modifierExtension", "extension", "id")

  /**
   * Shared by criteria, path and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "criteria")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter<FHIRIdentifier?>(FHIRIdentifier::class.java, emptySet(), "identifier")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter<Array<FHIRCodeableConcept>?>(Types.arrayOf(FHIRCodeableConcept::class.java),
      emptySet(), "usage")

  /**
   * Shared by modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRMeasureSupplementalData>? = null

  override fun fromJson(reader: JsonReader): FHIRMeasureSupplementalData? {
    var criteria: String? = null
    var identifier: FHIRIdentifier? = null
    var path: String? = null
    var usage: Array<FHIRCodeableConcept>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var `extension`: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits 0 to 6 each stand for one member and start set; a set bit means the constructor should
    // use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          criteria = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null is kept rather than
          // defaulted; a repeated name overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          path = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          usage = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          `extension` = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all seven names appeared, -1 with its low seven bits cleared is -128. If only path is
    // missing, bit 2 stays set, mask0 is -124, and the reflective path runs.
    if (mask0 == -128) {
      return FHIRMeasureSupplementalData(
          criteria = criteria,
          identifier = identifier,
          path = path,
          usage = usage,
          modifierExtension = modifierExtension,
          fhirExtension = `extension`,
          id = id
      )
    }
    // Takes the eight constructor parameters, then an Int mask and the marker, which is the form
    // Kotlin uses to apply default arguments.
    val localConstructorRef = this.constructorRef ?:
        FHIRMeasureSupplementalData::class.java.getDeclaredConstructor(String::class.java,
        FHIRIdentifier::class.java, String::class.java, Array<FHIRCodeableConcept>::class.java,
        Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      constructorRef = it
    }
    // Bit 7 is never cleared, so the eighth parameter always takes its default.
    return localConstructorRef.newInstance(
        criteria,
        identifier,
        path,
        usage,
        modifierExtension,
        `extension`,
        id,
        null, // Eighth parameter, left to its default.
        mask0,
        null // DefaultConstructorMarker.
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRMeasureSupplementalData?): Unit {
    // nullSafe() wraps this adapter so it emits a JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null; with Moshi's serializeNulls off, those
    // members are dropped.
    writer.name("criteria")
    nullableStringAdapter.toJson(writer, value_.criteria)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("usage")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.usage)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString (49) {
      append("GeneratedJsonAdapter(").append("FHIRMeasureSupplementalData").append(')')
    }
}

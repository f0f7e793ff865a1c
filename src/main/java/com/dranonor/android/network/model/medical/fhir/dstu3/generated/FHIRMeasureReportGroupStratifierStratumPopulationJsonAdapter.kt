/*
 * Converts FHIRMeasureReportGroupStratifierStratumPopulation objects to and from JSON objects with
 * Moshi, each property read and written by a nested adapter looked up once when this adapter is
 * built. fromJson collects seven optional keys and clears one mask bit per key seen. It then calls
 * the constructor directly, or, when any key was absent, a cached reflective defaults constructor
 * driven by that mask. No property is required, so a missing key never makes the read fail. toJson
 * writes the same seven keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FHIRMeasureReportGroupStratifierStratumPopulationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRMeasureReportGroupStratifierStratumPopulation>() {
  /**
   * Position n in this table is case n in fromJson and the mask bit that key clears;
   * "resourceType" is absent, so that key is skipped when read.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "count", "identifier",
      "patients", "modifierExtension", "extension", "id")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "code")

  /**
   * A boxed Int type, so a JSON null count can come back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "patients")

  /**
   * One adapter serves both extension arrays.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Filled by the first read that lacks some key and reused afterwards; concurrent first reads may
   * each do the lookup and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRMeasureReportGroupStratifierStratumPopulation>? = null

  /**
   * 71 is the exact result length: 21 prefix characters, 49 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("FHIRMeasureReportGroupStratifierStratumPopulation").append(')') }

  override fun fromJson(_reader: JsonReader): FHIRMeasureReportGroupStratifierStratumPopulation {
    _reader.beginObject()
    var code: FHIRCodeableConcept? = null
    // Each cleared bit marks a parameter with a default that was read from the JSON.
    var mask0 = -1
    var count: Int? = null
    var identifier: FHIRIdentifier? = null
    var patients: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Keys can arrive in any order; a repeated key overwrites the earlier value.
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          code = nullableFHIRCodeableConceptAdapter.fromJson(_reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          count = nullableIntAdapter.fromJson(_reader)
          // A JSON null still clears bit 1, so count becomes null rather than its default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(_reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          patients = nullableFHIRCBReferenceAdapter.fromJson(_reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(_reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(_reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(_reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // 0xffffff80 has bits 0 through 6 cleared, so the direct constructor runs only when all seven
    // keys were read. For {"count": 3}, the mask is 0xfffffffd, and the reflective call gets count
    // 3 while every other parameter takes its default.
    if (mask0 == 0xffffff80.toInt()) {
      // resourceType is not passed here, so it keeps its default.
      return FHIRMeasureReportGroupStratifierStratumPopulation(
          code = code,
          count = count,
          identifier = identifier,
          patients = patients,
          modifierExtension = modifierExtension,
          extension = extension,
          id = id
      )
    } else {
      // Some defaults are needed, so go through the synthetic defaults constructor.
      val localConstructor: Constructor<FHIRMeasureReportGroupStratifierStratumPopulation> =
          this.constructorRef ?: FHIRMeasureReportGroupStratifierStratumPopulation::class.java.getDeclaredConstructor(
          FHIRCodeableConcept::class.java, Int::class.javaObjectType, FHIRIdentifier::class.java,
          FHIRCBReference::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 7 of mask0 is never cleared, so the eighth argument, null, is replaced by the
      // resourceType default; the trailing null fills the synthetic constructor's marker
      // parameter.
      return localConstructor.newInstance(
          code,
          count,
          identifier,
          patients,
          modifierExtension,
          extension,
          id,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(_writer: JsonWriter,
      value_: FHIRMeasureReportGroupStratifierStratumPopulation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Properties that are null are still handed to the writer under their names, and the writer's
    // null handling decides whether they appear; resourceType is never written.
    _writer.beginObject()
    _writer.name("code")
    nullableFHIRCodeableConceptAdapter.toJson(_writer, value_.code)
    _writer.name("count")
    nullableIntAdapter.toJson(_writer, value_.count)
    _writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(_writer, value_.identifier)
    _writer.name("patients")
    nullableFHIRCBReferenceAdapter.toJson(_writer, value_.patients)
    _writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(_writer, value_.modifierExtension)
    _writer.name("extension")
    // The "extension" key is written from fhirExtension, while fromJson passes that key's value to
    // the extension parameter.
    nullableArrayOfFHIRExtensionAdapter.toJson(_writer, value_.fhirExtension)
    _writer.name("id")
    nullableStringAdapter.toJson(_writer, value_.id)
    _writer.endObject()
  }
}

/*
 * Converts FHIRSequenceQuality objects to and from JSON objects, reading keys by position in a
 * fixed name table and handing each value to a per-type Moshi adapter built once in the
 * constructor. fromJson collects values into locals and records which optional keys it saw in a
 * bitmask; that mask decides between the plain constructor and a reflectively found defaults
 * constructor. toJson writes all seventeen properties in a fixed order. Only "type" is required;
 * reading throws if it is absent or null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FHIRSequenceQualityJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRSequenceQuality>() {
  /**
   * The position of each name is the index that selectName returns in fromJson, so reordering this
   * list means renumbering the when branches to match. A "resourceType" key is not listed, so it
   * is skipped on reading.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("end", "fScore", "gtFP", "method",
      "precision", "queryFP", "queryTP", "recall", "score", "standardSequence", "start",
      "truthFN", "truthTP", "type", "modifierExtension", "extension", "id")

  /**
   * One adapter serves both end and start; the trailing name only labels it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "end")

  /**
   * Shared by all eight Float properties, from fScore through truthTP.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "fScore")

  /**
   * Shared by method and standardSequence.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "method")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
      moshi.adapter(FHIRQuantity::class.java, emptySet(), "score")

  /**
   * Not declared nullable because type is required, yet fromJson still checks its result for null.
   */
  private val fHIRQualityTypeAdapter: JsonAdapter<FHIRQualityType> =
      moshi.adapter(FHIRQualityType::class.java, emptySet(), "type")

  /**
   * Shared by modifierExtension and the "extension" key.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Filled on the first read that needs the defaults constructor and reused afterwards; concurrent
   * first reads may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRSequenceQuality>? = null

  override fun fromJson(reader: JsonReader): FHIRSequenceQuality {
    var end: Int? = null
    var fScore: Float? = null
    var gtFP: Float? = null
    var method: FHIRCodeableConcept? = null
    var precision: Float? = null
    var queryFP: Float? = null
    var queryTP: Float? = null
    var recall: Float? = null
    var score: FHIRQuantity? = null
    var standardSequence: FHIRCodeableConcept? = null
    var start: Int? = null
    var truthFN: Float? = null
    var truthTP: Float? = null
    var type: FHIRQualityType? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // All bits start set; each optional key that is read clears its own bit (key index equals bit
    // index), so a set bit later means that argument takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          end = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          fScore = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          gtFP = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          method = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          precision = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          queryFP = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          queryTP = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          recall = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          score = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          standardSequence = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          start = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          truthFN = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          truthTP = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          // Bit 13 is never cleared here; a JSON null for type fails at once instead of reaching
          // the constructor.
          type = fHIRQualityTypeAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("type", "type", reader)
        }
        14 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffe2000 leaves bit 13 and bits 17 to 31 set and clears bits 0 to 12 and 14 to 16, so it
    // matches only when all sixteen optional keys appeared. For example, input with just "type"
    // and "end" gives 0xfffffffe and takes the reflective path below.
    if (mask0 == 0xfffe2000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRSequenceQuality(end, fScore, gtFP, method, precision, queryFP, queryTP, recall,
          score, standardSequence, start, truthFN, truthTP, type ?: throw
          Util.missingProperty("type", "type", reader), modifierExtension, extensions, id)
    }
    // The lookup lists the seventeen property types, an extra String, the Int mask and Moshi's
    // marker type, matching the arguments passed below.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        FHIRSequenceQuality::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Float::class.javaObjectType, Float::class.javaObjectType, FHIRCodeableConcept::class.java,
        Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
        Float::class.javaObjectType, FHIRQuantity::class.java, FHIRCodeableConcept::class.java,
        Int::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
        FHIRQualityType::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The extra String is passed as null with bit 17 still set in mask0, so it keeps its default,
    // as does every optional key not read. A missing type throws here, after the whole object has
    // been consumed.
    return localConstructor.newInstance(end, fScore, gtFP, method, precision, queryFP, queryTP,
        recall, score, standardSequence, start, truthFN, truthTP, type ?:
        throw Util.missingProperty("type", "type", reader), modifierExtension, extensions, id,
        null, mask0, null)
  }

  /**
   * Only a non-null value is accepted; a null must be handled by a nullSafe wrapper around this
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRSequenceQuality?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even for null properties; whether a null actually appears in the
    // output depends on the writer's null-serialization setting.
    writer.beginObject()
    writer.name("end")
    nullableIntAdapter.toJson(writer, value_.end)
    writer.name("fScore")
    nullableFloatAdapter.toJson(writer, value_.fScore)
    writer.name("gtFP")
    nullableFloatAdapter.toJson(writer, value_.gtFP)
    writer.name("method")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.method)
    writer.name("precision")
    nullableFloatAdapter.toJson(writer, value_.precision)
    writer.name("queryFP")
    nullableFloatAdapter.toJson(writer, value_.queryFP)
    writer.name("queryTP")
    nullableFloatAdapter.toJson(writer, value_.queryTP)
    writer.name("recall")
    nullableFloatAdapter.toJson(writer, value_.recall)
    writer.name("score")
    nullableFHIRQuantityAdapter.toJson(writer, value_.score)
    writer.name("standardSequence")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.standardSequence)
    writer.name("start")
    nullableIntAdapter.toJson(writer, value_.start)
    writer.name("truthFN")
    nullableFloatAdapter.toJson(writer, value_.truthFN)
    writer.name("truthTP")
    nullableFloatAdapter.toJson(writer, value_.truthTP)
    writer.name("type")
    fHIRQualityTypeAdapter.toJson(writer, value_.type)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The property fhirExtension is written under the JSON key "extension", matching index 15 of
    // the names read in fromJson.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The capacity 41 is the exact length of "GeneratedJsonAdapter(FHIRSequenceQuality)".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FHIRSequenceQuality").append(')') }
}

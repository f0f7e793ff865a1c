/*
 * Converts FHIRSequenceReferenceSeq objects to and from JSON with Moshi, and gets one delegate
 * adapter per property type from the Moshi instance when the adapter is built. fromJson matches
 * key names against the options table and records which optional properties appeared in the
 * bitmask mask0. It requires windowEnd and windowStart. When every optional key was present it
 * calls the constructor directly; otherwise it calls the Kotlin defaults constructor by
 * reflection, so absent properties take their declared defaults, and it caches that constructor in
 * constructorRef. toJson writes the same eleven keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("MaxLineLength")
public class FHIRSequenceReferenceSeqJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRSequenceReferenceSeq>() {
  /**
   * The position of each name here is the index selectName returns and the when branches in
   * fromJson match, so reordering these names means renumbering those branches and their mask
   * bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chromosome", "genomeBuild",
      "referenceSeqId", "referenceSeqPointer", "referenceSeqString", "strand", "windowEnd",
      "windowStart", "modifierExtension", "extension", "id")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "chromosome")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "genomeBuild")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "referenceSeqPointer")

  /**
   * Uses the boxed Int type so strand may be null, unlike intAdapter below, which reads the
   * primitive int used for the two required window fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "strand")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "windowEnd")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRSequenceReferenceSeq>? = null

  /**
   * Capacity 46 is the exact length: 21 characters of prefix, 24 of class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FHIRSequenceReferenceSeq").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): FHIRSequenceReferenceSeq {
    var chromosome: FHIRCodeableConcept? = null
    var genomeBuild: String? = null
    var referenceSeqId: FHIRCodeableConcept? = null
    var referenceSeqPointer: FHIRCBReference? = null
    var referenceSeqString: String? = null
    var strand: Int? = null
    var windowEnd: Int? = null
    var windowStart: Int? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // All 32 bits start set; each optional property found clears its own bit (chromosome bit 0
    // through id bit 10), while windowEnd and windowStart at bits 6 and 7 never clear theirs.
    var mask0 = -1
    reader.beginObject()
    // A key repeated in the input overwrites the earlier value, since each branch simply
    // reassigns.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          chromosome = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          genomeBuild = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          referenceSeqId = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          referenceSeqPointer = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          referenceSeqString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          strand = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          windowEnd = intAdapter.fromJson(reader)
          // An explicit JSON null is rejected here with unexpectedNull, unlike an absent key,
          // which is caught after the loop with missingProperty.
          if (windowEnd == null) {
              throw unexpectedNull("windowEnd", "windowEnd", reader)
            }
        }
        7 -> {
          windowStart = intAdapter.fromJson(reader)
          if (windowStart == null) {
              throw unexpectedNull("windowStart", "windowStart", reader)
            }
        }
        8 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff8c0 is -1 with bits 0–5 and 8–10 cleared, so this holds only when all nine optional
    // keys were read; a body with only windowStart and windowEnd leaves mask0 at -1 and takes the
    // reflective path.
    if (mask0 == 0xfffff8c0.toInt()) {
      if (windowEnd == null) {
        throw missingProperty("windowEnd", "windowEnd", reader)
      }
      if (windowStart == null) {
        throw missingProperty("windowStart", "windowStart", reader)
      }
      return FHIRSequenceReferenceSeq(
        chromosome,
        genomeBuild,
        referenceSeqId,
        referenceSeqPointer,
        referenceSeqString,
        strand,
        windowEnd,
        windowStart,
        modifierExtension,
        extension,
        id
      )
    }

    // The lookup matches the synthetic defaults constructor: the eleven property types, one
    // further String parameter, the Int bitmask and the marker class
    // Util.DEFAULT_CONSTRUCTOR_MARKER.
    val localConstructor: Constructor<FHIRSequenceReferenceSeq> = this.constructorRef ?:
        FHIRSequenceReferenceSeq::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
        String::class.java, FHIRCodeableConcept::class.java, FHIRCBReference::class.java,
        String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Bits still set in mask0 tell the constructor which arguments to replace with defaults, so
    // the nulls passed for absent optionals are ignored; the twelfth argument is null with bit 11
    // still set, so it takes its default too, and the last null fills the marker slot.
    return localConstructor.newInstance(
      chromosome,
      genomeBuild,
      referenceSeqId,
      referenceSeqPointer,
      referenceSeqString,
      strand,
      windowEnd ?: throw missingProperty("windowEnd", "windowEnd", reader),
      windowStart ?: throw missingProperty("windowStart", "windowStart", reader),
      modifierExtension,
      extension,
      id,
      null,
      mask0,
      null
    )
  }

  /**
   * Whether a null property is emitted as JSON null or dropped along with its name depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: FHIRSequenceReferenceSeq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("chromosome")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.chromosome)

    writer.name("genomeBuild")
    nullableStringAdapter.toJson(writer, value.genomeBuild)

    writer.name("referenceSeqId")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.referenceSeqId)

    writer.name("referenceSeqPointer")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.referenceSeqPointer)

    writer.name("referenceSeqString")
    nullableStringAdapter.toJson(writer, value.referenceSeqString)

    writer.name("strand")
    nullableIntAdapter.toJson(writer, value.strand)

    writer.name("windowEnd")
    intAdapter.toJson(writer, value.windowEnd)

    writer.name("windowStart")
    intAdapter.toJson(writer, value.windowStart)

    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)

    writer.name("extension")
    // The extension key is written from the fhirExtension property, the same key fromJson reads
    // into extension.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)

    writer.endObject()
  }
}

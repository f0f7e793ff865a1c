/*
 * Converts FHIRFamilyMemberHistoryCondition to and from JSON for Moshi. fromJson matches each key
 * against a fixed name table, decodes its value with a delegate adapter fetched from Moshi at
 * construction, and records which optional keys it saw in a bit mask. If every optional key was
 * seen, it calls the primary constructor directly. Otherwise it calls Kotlin's defaults
 * constructor through reflection and caches that constructor in constructorRef after the first
 * lookup. toJson writes the ten known keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("KDocMissingDocumentation", "DEPRECATION", "unused")
class FHIRFamilyMemberHistoryConditionJsonAdapter(moshi: Moshi) :
  JsonAdapter<FHIRFamilyMemberHistoryCondition>() {
  /**
   * Filled on the first fromJson call that takes the defaults path and reused afterwards; volatile
   * so a constructor stored by one thread is seen by other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRFamilyMemberHistoryCondition>? = null

  /**
   * A name's index in this table is its case number in fromJson. "resourceType" is not in the
   * table, so that key is skipped on read and the resource type is never taken from JSON.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
    "note",
    "onsetAge",
    "onsetPeriod",
    "onsetRange",
    "onsetString",
    "outcome",
    "modifierExtension",
    "extension",
    "id")

  /**
   * This non-null adapter is used only for the required code, while outcome uses the nullable one
   * below. The string adapter and the extension-array adapter each serve two properties.
   */
  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> = moshi.adapter(
    FHIRCodeableConcept::class.java, emptySet(), "code")

  private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
    moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

  private val nullableFHIRAgeAdapter: JsonAdapter<FHIRAge?> = moshi.adapter(
    FHIRAge::class.java, emptySet(), "onsetAge")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(
    FHIRPeriod::class.java, emptySet(), "onsetPeriod")

  private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> = moshi.adapter(
    FHIRRange::class.java, emptySet(), "onsetRange")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java, emptySet(), "onsetString")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(
    FHIRCodeableConcept::class.java, emptySet(), "outcome")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
    moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
      emptySet(), "modifierExtension")

  override fun fromJson(reader: JsonReader):
    FHIRFamilyMemberHistoryCondition {
    reader.beginObject()
    // Each optional property clears its bit once read; bits of absent properties stay set
    var mask = -1
    var code: FHIRCodeableConcept? = null
    var note: Array<FHIRAnnotation>? = null
    var onsetAge: FHIRAge? = null
    var onsetPeriod: FHIRPeriod? = null
    var onsetRange: FHIRRange? = null
    var onsetString: String? = null
    var outcome: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys, resourceType among them, are consumed as both name and value so the loop
          // moves on to the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = fHIRCodeableConceptAdapter.fromJson(reader)
          // An explicit JSON null for code fails here with unexpectedNull; an absent code fails
          // later with missingProperty.
          if (code == null) {
            throw Util.unexpectedNull("code",
              "code",
              reader)
          }
        }
        1 -> {
          note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, and a repeated key simply
          // overwrites the earlier value.
          mask = mask and 0x2.inv()
        }
        2 -> {
          onsetAge = nullableFHIRAgeAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          onsetPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          onsetRange = nullableFHIRRangeAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          onsetString = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          outcome = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        else -> {
        }
      }
    }
    // After the loop, mask is -1 minus the bits of the optional keys that were supplied. With all
    // nine present that gives -1 - 0x3FE = -1023, because bit 0x1 (code) and bit 0x400
    // (resourceType) are never cleared.
    reader.endObject()
    // All optional properties were present, so only the resource type falls back to its default
    if (mask == -1023) {
      if (code == null) {
        throw Util.missingProperty("code", "code", reader)
      }
      return FHIRFamilyMemberHistoryCondition(code,
        note,
        onsetAge,
        onsetPeriod,
        onsetRange,
        onsetString,
        outcome,
        modifierExtension,
        fhirExtension,
        id)
    }
    // Otherwise the defaults constructor fills in the absent properties from the mask
    val localConstructor: Constructor<FHIRFamilyMemberHistoryCondition> = this.constructorRef
      ?: FHIRFamilyMemberHistoryCondition::class.java.getDeclaredConstructor(
        FHIRCodeableConcept::class.java,
        Array<FHIRAnnotation>::class.java,
        FHIRAge::class.java,
        FHIRPeriod::class.java,
        FHIRRange::class.java,
        String::class.java,
        FHIRCodeableConcept::class.java,
        Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared parameter order, then null for resourceType, the mask whose
    // set bits select which parameters take their defaults, and null for the marker. For example,
    // with only code and note in the JSON, mask is -1 with 0x2 cleared, which is -3, so every
    // optional parameter except note takes its default.
    return localConstructor.newInstance(
      code ?: throw Util.missingProperty("code", "code", reader),
      note,
      onsetAge,
      onsetPeriod,
      onsetRange,
      onsetString,
      outcome,
      modifierExtension,
      fhirExtension,
      id,
      null,
      mask,
      null)
  }

  override fun toJson(writer: JsonWriter,
                           value_: FHIRFamilyMemberHistoryCondition?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // Keys are written in name-table order, and each null-valued property is still passed to its
    // adapter. resourceType is never written, so it is lost when an object is decoded and encoded
    // again.
    writer.beginObject()
    writer.name("code")
    fHIRCodeableConceptAdapter.toJson(writer, value_.code)
    writer.name("note")
    nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
    writer.name("onsetAge")
    nullableFHIRAgeAdapter.toJson(writer, value_.onsetAge)
    writer.name("onsetPeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.onsetPeriod)
    writer.name("onsetRange")
    nullableFHIRRangeAdapter.toJson(writer, value_.onsetRange)
    writer.name("onsetString")
    nullableStringAdapter.toJson(writer, value_.onsetString)
    writer.name("outcome")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.outcome)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String {
    // The initial capacity of 54 equals the output length: 21 characters for
    // "GeneratedJsonAdapter(", 32 for the class name and 1 for the closing parenthesis.
    return StringBuilder(54).append("GeneratedJsonAdapter(").append("FHIRFamilyMemberHistoryCondition").append(')')
      .toString()
  }
}

/*
 * Converts FHIRExplanationOfBenefitDiagnosis to and from JSON, using per-type child adapters taken
 * from Moshi at construction. fromJson gathers keys into locals plus a presence bitmask, and only
 * sequence is required. When every optional key was present, the primary constructor runs.
 * Otherwise a reflectively found default-arguments constructor, cached in constructorRef, receives
 * the mask so that absent properties take their declared null defaults. toJson writes the eight
 * mapped keys in a fixed order.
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

class FHIRExplanationOfBenefitDiagnosisJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRExplanationOfBenefitDiagnosis>() {
  /**
   * The order fixes the selectName indices 0 to 7 used in fromJson. resourceType is not listed, so
   * that key goes to the -1 branch.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("diagnosisCodeableConcept", "diagnosisReference", "packageCode",
      "sequence", "type", "modifierExtension", "extension", "id")

  /**
   * Used for both diagnosisCodeableConcept and packageCode.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, kotlin.collections.emptySet(),
      "diagnosisCodeableConcept")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, kotlin.collections.emptySet(), "diagnosisReference")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      kotlin.collections.emptySet(), "sequence")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java),
      kotlin.collections.emptySet(), "type")

  /**
   * Shared by modifierExtension and extension, where extension maps to the fhirExtension property.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), kotlin.collections.emptySet(),
      "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "id")

  /**
   * Cached after the first reflective lookup. Volatile publishes it across threads, and concurrent
   * first calls only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRExplanationOfBenefitDiagnosis>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "FHIRExplanationOfBenefitDiagnosis)"

  override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefitDiagnosis {
    var diagnosisCodeableConcept: FHIRCodeableConcept? = null
    var diagnosisReference: FHIRCBReference? = null
    var packageCode: FHIRCodeableConcept? = null
    var sequence: Int? = null
    var type: Array<FHIRCodeableConcept>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // All bits start set, which means "default wanted", and bit n is cleared when the key for
    // parameter n is read. Bit 3 (sequence) has no default and is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          diagnosisCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          // For example, reading only this key and sequence leaves mask0 = 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          diagnosisReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          packageCode = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // A JSON null throws immediately, while an absent sequence is reported after endObject.
        3 -> sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
            "sequence", reader)
        4 -> {
          type = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys, resourceType included, are consumed together with their whole value, so
          // parsing resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff08 means bits 0 to 2 and 4 to 7 are cleared, so all seven optional keys were
    // present. The 0xfffffffe example above does not match and takes the reflective path.
    return if (mask0 == 0xffffff08.toInt()) {
      FHIRExplanationOfBenefitDiagnosis(
        diagnosisCodeableConcept = diagnosisCodeableConcept,
        diagnosisReference = diagnosisReference,
        packageCode = packageCode,
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        type = type,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
      )
    } else {
      // Lists the nine constructor parameters (the second String being classResourceType), then
      // the Int mask and the marker class, matching Kotlin's synthetic default-arguments
      // constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FHIRExplanationOfBenefitDiagnosis::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
          FHIRCBReference::class.java, FHIRCodeableConcept::class.java, Int::class.javaPrimitiveType,
          Array<FHIRCodeableConcept>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // classResourceType is passed null with bit 8 still set, so it takes its default. The last
      // null fills the marker slot.
      localConstructor.newInstance(
          diagnosisCodeableConcept,
          diagnosisReference,
          packageCode,
          sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
          type,
          modifierExtension,
          extension,
          id,
          null,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every mapped key, including null ones, which Moshi omits unless serializeNulls is on.
   * classResourceType is not written.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRExplanationOfBenefitDiagnosis?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("diagnosisCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.diagnosisCodeableConcept)
    writer.name("diagnosisReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.diagnosisReference)
    writer.name("packageCode")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.packageCode)
    writer.name("sequence")
    intAdapter.toJson(writer, value_.sequence)
    writer.name("type")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.type)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}

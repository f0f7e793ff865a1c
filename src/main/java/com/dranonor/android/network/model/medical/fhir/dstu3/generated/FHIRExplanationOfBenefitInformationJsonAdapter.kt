/*
 * Converts FHIRExplanationOfBenefitInformation to and from JSON with Moshi. fromJson walks the
 * object once, sends each known key through options to a per-type delegate adapter, and records in
 * a bitmask which optional parameters it saw. It then either calls the constructor directly or
 * uses a cached default-arguments constructor, found by reflection, so that Kotlin fills in the
 * defaults for keys it did not see. toJson writes the thirteen keys back in a fixed order through
 * the same delegates. Neither direction handles resourceType: it is not in options and is never
 * written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FHIRExplanationOfBenefitInformationJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRExplanationOfBenefitInformation>() {
  /**
   * Each name's position is the index that selectName returns, and it matches the constructor
   * parameter order, so index n maps to bit 1 shl n in mask0; reordering these names would break
   * that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "code", "reason",
      "sequence", "timingDate", "timingPeriod", "valueAttachment", "valueQuantity", "valueReference",
      "valueString", "modifierExtension", "extension", "id")

  /**
   * This adapter is used only for the required category, while the nullable adapter below decodes
   * the same type for code.
   */
  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "code")

  private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
      moshi.adapter(FHIRCoding::class.java, emptySet(), "reason")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "sequence")

  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
      moshi.adapter(FHIRCBDate::class.java, emptySet(), "timingDate")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "timingPeriod")

  private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> =
      moshi.adapter(FHIRAttachment::class.java, emptySet(), "valueAttachment")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
      moshi.adapter(FHIRQuantity::class.java, emptySet(), "valueQuantity")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "valueReference")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "valueString")

  /**
   * This adapter is shared by modifierExtension and extension, just as nullableStringAdapter
   * serves both valueString and id.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRExplanationOfBenefitInformation>? = null

  override fun fromJson(reader: JsonReader): FHIRExplanationOfBenefitInformation {
    // mask0 starts with every bit set, and reading an optional key clears its bit, so any bit
    // still set tells the constructor to use that parameter's default. A key present with a JSON
    // null still clears its bit and passes null explicitly.
    var mask0 = -1
    var category: FHIRCodeableConcept? = null
    var code: FHIRCodeableConcept? = null
    var reason: FHIRCoding? = null
    var sequence: Int? = null
    var timingDate: FHIRCBDate? = null
    var timingPeriod: FHIRPeriod? = null
    var valueAttachment: FHIRAttachment? = null
    var valueQuantity: FHIRQuantity? = null
    var valueReference: FHIRCBReference? = null
    var valueString: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys, resourceType among them, are skipped together with their whole value,
          // nested objects included.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for category fails at once with unexpectedNull, while an absent
          // category key is reported only after the loop, by missingProperty.
          category = fHIRCodeableConceptAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "category", "category", reader)
        }
        1 -> {
          code = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          reason = nullableFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // The required sequence follows the same rule as category: an explicit null throws here,
          // and a missing key throws when the object is built.
          sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
              "sequence", reader)
        }
        4 -> {
          timingDate = nullableFHIRCBDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          timingPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          valueAttachment = nullableFHIRAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          valueQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          valueReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          valueString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -8183 is -1 with bits 1, 2 and 4 through 12 cleared, meaning every optional key from code
    // through id was read. Bits 0 and 3 (the required category and sequence) and bit 13
    // (classResourceType) are never cleared. For example, JSON with only category and sequence
    // leaves mask0 at -1, so the else branch runs.
    return if (mask0 == -8183) {
      FHIRExplanationOfBenefitInformation(
        category = category ?: throw Util.missingProperty("category", "category", reader),
        code = code,
        reason = reason,
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        timingDate = timingDate,
        timingPeriod = timingPeriod,
        valueAttachment = valueAttachment,
        valueQuantity = valueQuantity,
        valueReference = valueReference,
        valueString = valueString,
        modifierExtension = modifierExtension,
        fhirExtension = extensions,
        id = id
      )
    } else {
      // The lookup targets Kotlin's default-arguments constructor: the 14 declared parameter
      // types, followed by the int mask and the DefaultConstructorMarker.
      val localConstructor: Constructor<FHIRExplanationOfBenefitInformation> =
          this.constructorRef ?:
          FHIRExplanationOfBenefitInformation::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
          FHIRCodeableConcept::class.java, FHIRCoding::class.java, Int::class.javaPrimitiveType,
          FHIRCBDate::class.java, FHIRPeriod::class.java, FHIRAttachment::class.java,
          FHIRQuantity::class.java, FHIRCBReference::class.java, String::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The null after id fills classResourceType, whose bit is still set so its default applies;
      // mask0 tells the constructor which other defaults to use, and the final null stands in the
      // marker slot.
      localConstructor.newInstance(
          category ?: throw Util.missingProperty("category", "category", reader),
          code,
          reason,
          sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
          timingDate,
          timingPeriod,
          valueAttachment,
          valueQuantity,
          valueReference,
          valueString,
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          null)
    }
  }

  /**
   * Every property is written in options order, nulls included; whether null-valued names actually
   * appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRExplanationOfBenefitInformation?) {
    // A null root value is rejected here rather than written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    fHIRCodeableConceptAdapter.toJson(writer, value_.category)
    writer.name("code")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.code)
    writer.name("reason")
    nullableFHIRCodingAdapter.toJson(writer, value_.reason)
    writer.name("sequence")
    intAdapter.toJson(writer, value_.sequence)
    writer.name("timingDate")
    nullableFHIRCBDateAdapter.toJson(writer, value_.timingDate)
    writer.name("timingPeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.timingPeriod)
    writer.name("valueAttachment")
    nullableFHIRAttachmentAdapter.toJson(writer, value_.valueAttachment)
    writer.name("valueQuantity")
    nullableFHIRQuantityAdapter.toJson(writer, value_.valueQuantity)
    writer.name("valueReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.valueReference)
    writer.name("valueString")
    nullableStringAdapter.toJson(writer, value_.valueString)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The capacity of 57 is exactly the length of the result,
   * "GeneratedJsonAdapter(FHIRExplanationOfBenefitInformation)".
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(")
      append("FHIRExplanationOfBenefitInformation")
      append(')')
    }
}

/*
 * Converts FHIRObservationComponent objects to and from JSON with Moshi, handing each property to
 * an adapter for its type that is created once when the adapter is built. fromJson matches keys
 * against a fixed list of names, collects the values into locals and uses a bit mask to record
 * which optional keys were present. When all sixteen optional keys appeared, it calls the
 * constructor directly; otherwise it calls a defaults constructor that is looked up by reflection
 * and cached across calls. toJson writes the same seventeen keys in a fixed order, and code is the
 * only property this adapter itself rejects when it is absent or null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import com.squareup.moshi.internal.Util

/**
 * Takes the Moshi instance only to resolve the per-type adapters below; the only other state it
 * keeps is the cached constructor handle.
 */
class FHIRObservationComponentJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRObservationComponent>() {
  /**
   * The index of each name here is the value selectName returns, and the when branches and mask
   * bits in fromJson depend on that order, so adding or moving a name means renumbering both
   * together.
   */
  private val options: JsonReader.Options =JsonReader.Options.of("code", "dataAbsentReason", "interpretation", "referenceRange", "valueAttachment", "valueCodeableConcept", "valueDateTime", "valuePeriod", "valueQuantity", "valueRange", "valueRatio", "valueSampledData", "valueString", "valueTime", "modifierExtension", "extension", "id")


  /**
   * Non-nullable adapter used only for the required code key; fromJson still checks its result and
   * throws if the JSON value was null.
   */
  private val fHIRCodeableConceptAdapter:JsonAdapter<FHIRCodeableConcept> =moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "code")

  /**
   * Shared by dataAbsentReason, interpretation and valueCodeableConcept, since all three hold the
   * same optional type.
   */
  private val nullableFHIRCodeableConceptAdapter:JsonAdapter<FHIRCodeableConcept?> =moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "dataAbsentReason")

  private val nullableArrayOfFHIRObservationReferenceRangeAdapter:JsonAdapter<Array<FHIRObservationReferenceRange>?> =moshi.adapter(Types.arrayOf(FHIRObservationReferenceRange::class.java), emptySet(), "referenceRange")

  private val nullableFHIRAttachmentAdapter:JsonAdapter<FHIRAttachment?> =moshi.adapter(FHIRAttachment::class.java,
      emptySet(), "valueAttachment")

  private val nullableFHIRCBDateTimeAdapter:JsonAdapter<FHIRCBDateTime?> =moshi.adapter(FHIRCBDateTime::class.java,
      emptySet(), "valueDateTime")

  private val nullableFHIRPeriodAdapter:JsonAdapter<FHIRPeriod?> =moshi.adapter(FHIRPeriod::class.java,
      emptySet(), "valuePeriod")

  private val nullableFHIRQuantityAdapter:JsonAdapter<FHIRQuantity?> =moshi.adapter(FHIRQuantity::class.java,
      emptySet(), "valueQuantity")

  private val nullableFHIRRangeAdapter:JsonAdapter<FHIRRange?> =moshi.adapter(FHIRRange::class.java,
      emptySet(), "valueRange")

  private val nullableFHIRRatioAdapter:JsonAdapter<FHIRRatio?> =moshi.adapter(FHIRRatio::class.java,
      emptySet(), "valueRatio")

  private val nullableFHIRSampledDataAdapter:JsonAdapter<FHIRSampledData?> =moshi.adapter(FHIRSampledData::class.java, emptySet(), "valueSampledData")

  /**
   * Also reused for the id key, which has the same nullable String type.
   */
  private val nullableStringAdapter:JsonAdapter<String?> =moshi.adapter(String::class.java, emptySet(), "valueString")

  private val nullableFHIRCBTimeAdapter:JsonAdapter<FHIRCBTime?> =moshi.adapter(FHIRCBTime::class.java,
      emptySet(), "valueTime")

  /**
   * Serves both modifierExtension and extension; the JSON key extension is passed to the
   * constructor and read back as fhirExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter:JsonAdapter<Array<FHIRExtension>?> =moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Filled on the first fromJson call that needs the defaults constructor; volatile so a handle
   * stored by one thread is visible to the others, and a race between threads only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRObservationComponent>? = null

  override fun fromJson(reader: JsonReader): FHIRObservationComponent? {
    // Requires the reader to be positioned at a JSON object; the closing endObject succeeds
    // because every key, known or not, is consumed inside the loop.
    reader.beginObject()
    // A cleared bit marks a parameter with a default value that was present in the JSON
    var mask0 = -1
    // Locals start as null so a key missing from the JSON stays null; only the mask tells a
    // missing key apart from an explicit JSON null.
    var code: FHIRCodeableConcept? = null
    var dataAbsentReason: FHIRCodeableConcept? = null
    var interpretation: FHIRCodeableConcept? = null
    var referenceRange: Array<FHIRObservationReferenceRange>? = null
    var valueAttachment: FHIRAttachment? = null
    var valueCodeableConcept: FHIRCodeableConcept? = null
    var valueDateTime: FHIRCBDateTime? = null
    var valuePeriod: FHIRPeriod? = null
    var valueQuantity: FHIRQuantity? = null
    var valueRange: FHIRRange? = null
    var valueRatio: FHIRRatio? = null
    var valueSampledData: FHIRSampledData? = null
    var valueString: String? = null
    var valueTime: FHIRCBTime? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, name first and then value, so the
          // reader ends up on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for code fails here, while a code key that is missing entirely
          // is caught after the loop by missingProperty.
          code = fHIRCodeableConceptAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          dataAbsentReason = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          // Branch N clears bit N, so bit 1 marks dataAbsentReason as present even when its value
          // was null, which keeps its default from being applied; a repeated key overwrites the
          // value and leaves the bit cleared.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          interpretation = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          referenceRange = nullableArrayOfFHIRObservationReferenceRangeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          valueAttachment = nullableFHIRAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          valueCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          valueDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          valuePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          valueQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          valueRange = nullableFHIRRangeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          valueRatio = nullableFHIRRatioAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          valueSampledData = nullableFHIRSampledDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          valueString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          valueTime = nullableFHIRCBTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffe0001 keeps bit 0 (code, which is never cleared) and bits 17 and up set, so equality
    // holds only when every key from 1 to 16 appeared. For example, JSON with just code and
    // valueQuantity leaves -1 with only bit 8 cleared, 0xfffffeff, which fails this test and takes
    // the reflective path.
    if (mask0 == 0xfffe0001.toInt()) {
      // Every defaulted parameter except resourceType was read, so the constructor is called directly
      return FHIRObservationComponent(
          code =   code ?: throw Util.missingProperty("code", "code", reader),
          dataAbsentReason = dataAbsentReason,
          interpretation = interpretation,
          referenceRange = referenceRange,
          valueAttachment = valueAttachment,
          valueCodeableConcept = valueCodeableConcept,
          valueDateTime = valueDateTime,
          valuePeriod = valuePeriod,
          valueQuantity = valueQuantity,
          valueRange = valueRange,
          valueRatio = valueRatio,
          valueSampledData = valueSampledData,
          valueString = valueString,
          valueTime = valueTime,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    }
    // Otherwise the synthetic defaults constructor applies the defaults selected by the mask
    val localConstructor: Constructor<FHIRObservationComponent> = this.constructorRef
        ?: FHIRObservationComponent::class.java.getDeclaredConstructor(
            FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java,
            Array<FHIRObservationReferenceRange>::class.java, FHIRAttachment::class.java,
            FHIRCodeableConcept::class.java, FHIRCBDateTime::class.java, FHIRPeriod::class.java,
            FHIRQuantity::class.java, FHIRRange::class.java, FHIRRatio::class.java, FHIRSampledData::class.java,
            String::class.java, FHIRCBTime::class.java, Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared parameter order: the seventeen values read, null for the extra
    // trailing String parameter, the mask whose still-set bits select defaults (bit 17 is never
    // cleared, so that parameter always takes its default), and null in the marker slot.
    return localConstructor.newInstance(
        code ?: throw Util.missingProperty("code", "code", reader),
        dataAbsentReason,
        interpretation,
        referenceRange,
        valueAttachment,
        valueCodeableConcept,
        valueDateTime,
        valuePeriod,
        valueQuantity,
        valueRange,
        valueRatio,
        valueSampledData,
        valueString,
        valueTime,
        modifierExtension,
        extension,
        id,
        null,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRObservationComponent?) {
    // A null value is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options list, each name followed by its value,
    // with the fhirExtension property written under the key extension.
    writer.name("code")
    fHIRCodeableConceptAdapter.toJson(writer, value_.code)
    writer.name("dataAbsentReason")
    // Null properties are still passed to the nullable adapters, so whether such a key appears in
    // the output depends on the writer's serializeNulls setting.
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.dataAbsentReason)
    writer.name("interpretation")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.interpretation)
    writer.name("referenceRange")
    nullableArrayOfFHIRObservationReferenceRangeAdapter.toJson(writer, value_.referenceRange)
    writer.name("valueAttachment")
    nullableFHIRAttachmentAdapter.toJson(writer, value_.valueAttachment)
    writer.name("valueCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.valueCodeableConcept)
    writer.name("valueDateTime")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.valueDateTime)
    writer.name("valuePeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.valuePeriod)
    writer.name("valueQuantity")
    nullableFHIRQuantityAdapter.toJson(writer, value_.valueQuantity)
    writer.name("valueRange")
    nullableFHIRRangeAdapter.toJson(writer, value_.valueRange)
    writer.name("valueRatio")
    nullableFHIRRatioAdapter.toJson(writer, value_.valueRatio)
    writer.name("valueSampledData")
    nullableFHIRSampledDataAdapter.toJson(writer, value_.valueSampledData)
    writer.name("valueString")
    nullableStringAdapter.toJson(writer, value_.valueString)
    writer.name("valueTime")
    nullableFHIRCBTimeAdapter.toJson(writer, value_.valueTime)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity 46 is exactly the length of the result: 21 characters for
    // GeneratedJsonAdapter(, 24 for FHIRObservationComponent and 1 for the closing parenthesis.
    return buildString(46) {
      append("GeneratedJsonAdapter(").append("FHIRObservationComponent").append(')')
    }
  }
}

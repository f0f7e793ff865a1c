/*
 * Converts FHIRSupplyDelivery objects to and from JSON objects with Moshi. The constructor fetches
 * one delegate adapter per field type from the Moshi instance, and both fromJson and toJson route
 * each field's value through those delegates. fromJson matches keys against the options table by
 * index and records which keys it saw in a bitmask. It then either calls the class constructor
 * directly or calls a reflective default-argument constructor cached in constructorRef. toJson
 * writes all 22 keys in the same order as the options table.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FHIRSupplyDeliveryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRSupplyDelivery>() {
  /**
   * The position of each name is its branch number in fromJson's when, and also the bit it clears
   * in mask0, so inserting or reordering names means renumbering both. The JSON key "extension"
   * (index 14) fills the fhirExtension field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("basedOn",
      "destination", "identifier", "occurrenceDateTime", "occurrencePeriod", "occurrenceTiming",
      "partOf", "patient", "receiver", "status", "suppliedItem", "supplier", "type", "contained",
      "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta",
      "resourceType")

  /**
   * Shared by basedOn, partOf and receiver; likewise nullableFHIRCBReferenceAdapter below serves
   * destination, patient and supplier, so one delegate exists per distinct type rather than per
   * field.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "basedOn")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "destination")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "occurrenceDateTime")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "occurrencePeriod")

  private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> =
      moshi.adapter(FHIRTiming::class.java, emptySet(), "occurrenceTiming")

  private val nullableFHIRSupplyDeliveryStatusAdapter: JsonAdapter<FHIRSupplyDeliveryStatus?> =
      moshi.adapter(FHIRSupplyDeliveryStatus::class.java, emptySet(), "status")

  private val nullableFHIRSupplyDeliverySuppliedItemAdapter:
      JsonAdapter<FHIRSupplyDeliverySuppliedItem?> =
      moshi.adapter(FHIRSupplyDeliverySuppliedItem::class.java, emptySet(), "suppliedItem")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "type")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Serves both the extension and the modifierExtension fields.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  /**
   * Serves id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRSupplyDelivery>? = null

  override fun toString() = buildString(40) {
      append("GeneratedJsonAdapter(").append("FHIRSupplyDelivery").append(')')
  }

  /**
   * Every local starts as null, so an absent key leaves null on the direct path and lets the
   * parameter's default apply on the reflective path.
   */
  override fun fromJson(reader: JsonReader): FHIRSupplyDelivery {
    var basedOn: Array<FHIRCBReference>? = null
    var destination: FHIRCBReference? = null
    var identifier: FHIRIdentifier? = null
    var occurrenceDateTime: FHIRCBDateTime? = null
    var occurrencePeriod: FHIRPeriod? = null
    var occurrenceTiming: FHIRTiming? = null
    var partOf: Array<FHIRCBReference>? = null
    var patient: FHIRCBReference? = null
    var receiver: Array<FHIRCBReference>? = null
    var status: FHIRSupplyDeliveryStatus? = null
    var suppliedItem: FHIRSupplyDeliverySuppliedItem? = null
    var supplier: FHIRCBReference? = null
    var type: FHIRCodeableConcept? = null
    var contained: Array<FHIRCBResource>? = null
    var `fhirExtension`: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // Bit i stands for options index i; all 32 bits start set, meaning "not seen", and each branch
    // clears its own bit. A key given as explicit JSON null still clears its bit, so that field
    // receives null rather than its default. A repeated key simply overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          basedOn = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          destination = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          occurrenceDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          occurrencePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          occurrenceTiming = nullableFHIRTimingAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          partOf = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          patient = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          receiver = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          status = nullableFHIRSupplyDeliveryStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          suppliedItem = nullableFHIRSupplyDeliverySuppliedItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          supplier = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          `fhirExtension` = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is positioned after this object before either
    // constructor runs.
    reader.endObject()
    // 0xffc00000 has bits 22 to 31 set and bits 0 to 21 clear, so equality means all 22 keys were
    // read and no parameter needs a default. Example: a body with only "status" and "id" clears
    // 0x200 and 0x20000, leaving 0xFFFDFDFF, which takes the reflective path.
    if (mask0 == 0xffc00000.toInt()) {
      // The JSON resourceType value goes into the classResourceType parameter.
      return FHIRSupplyDelivery(
        basedOn = basedOn,
        `destination` = destination,
        identifier = identifier,
        occurrenceDateTime = occurrenceDateTime,
        occurrencePeriod = occurrencePeriod,
        occurrenceTiming = occurrenceTiming,
        partOf = partOf,
        patient = patient,
        receiver = receiver,
        status = status,
        suppliedItem = suppliedItem,
        supplier = supplier,
        type = type,
        contained = contained,
        fhirExtension = `fhirExtension`,
        modifierExtension = modifierExtension,
        text = text,
        id = id,
        implicitRules = implicitRules,
        language = language,
        meta = meta,
        classResourceType = resourceType
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The types must match the constructor's parameters in declared order, followed by the Int
        // mask and DefaultConstructorMarker that Kotlin's default-argument constructor takes. If
        // they differ, getDeclaredConstructor throws NoSuchMethodException.
        localConstructor = FHIRSupplyDelivery::class.java.getDeclaredConstructor(Array<FHIRCBReference>::class.java,
            FHIRCBReference::class.java, FHIRIdentifier::class.java, FHIRCBDateTime::class.java,
            FHIRPeriod::class.java, FHIRTiming::class.java, Array<FHIRCBReference>::class.java,
            FHIRCBReference::class.java, Array<FHIRCBReference>::class.java,
            FHIRSupplyDeliveryStatus::class.java, FHIRSupplyDeliverySuppliedItem::class.java,
            FHIRCBReference::class.java, FHIRCodeableConcept::class.java,
            Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
            String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).apply {
          constructorRef = this
        }
      }
      // Arguments keep the same order. Each set bit among bits 0 to 21 of mask0 makes the
      // constructor use that parameter's default, so in the example above every field except
      // status and id gets its default. The marker argument is null.
      return localConstructor.newInstance(
      basedOn,
      destination,
      identifier,
      occurrenceDateTime,
      occurrencePeriod,
      occurrenceTiming,
      partOf,
      patient,
      receiver,
      status,
      suppliedItem,
      supplier,
      type,
      contained,
      `fhirExtension`,
      modifierExtension,
      text,
      id,
      implicitRules,
      language,
      meta,
      resourceType,
      mask0,
      null /*DefaultConstructorMarker*/
      )
    }
  }

  /**
   * Writes every key even when its value is null, and the writer's serializeNulls setting decides
   * whether such null pairs appear in the output. fhirExtension is written as "extension" and
   * classResourceType as "resourceType", matching the names fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRSupplyDelivery?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("basedOn")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.basedOn)
    writer.name("destination")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.`destination`)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("occurrenceDateTime")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.occurrenceDateTime)
    writer.name("occurrencePeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.occurrencePeriod)
    writer.name("occurrenceTiming")
    nullableFHIRTimingAdapter.toJson(writer, value_.occurrenceTiming)
    writer.name("partOf")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.partOf)
    writer.name("patient")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.patient)
    writer.name("receiver")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.receiver)
    writer.name("status")
    nullableFHIRSupplyDeliveryStatusAdapter.toJson(writer, value_.status)
    writer.name("suppliedItem")
    nullableFHIRSupplyDeliverySuppliedItemAdapter.toJson(writer, value_.suppliedItem)
    writer.name("supplier")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.supplier)
    writer.name("type")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("text")
    nullableFHIRNarrativeAdapter.toJson(writer, value_.text)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("implicitRules")
    nullableStringAdapter.toJson(writer, value_.implicitRules)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("meta")
    nullableFHIRMetaAdapter.toJson(writer, value_.meta)
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }
}

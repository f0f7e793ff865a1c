/*
 * Converts FHIRAppointment objects to and from JSON objects with Moshi, handing each property to
 * an adapter that is obtained once from the Moshi instance when the adapter is built. Reading
 * matches each key against a fixed name table, holds each value in a local variable, and records
 * in a bit mask which optional properties appeared. The participant and status properties must be
 * present and non-null. If every optional key appeared, the primary constructor is called
 * directly. Otherwise a default-argument constructor, found by reflection and cached, receives the
 * mask so that absent properties take their declared defaults.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [FHIRAppointment]
 */
public class FHIRAppointmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRAppointment>() {
  /**
   * The position of each name here is the index that selectName returns, and fromJson's branches
   * depend on this order. For example "extension" is index 21 and fills fhirExtension, and
   * "resourceType" is index 28 and fills classResourceType. Inserting or reordering names would
   * shift every later branch and mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appointmentType",
      "comment", "created", "end", "description", "identifier", "incomingReferral", "indication",
      "minutesDuration", "participant", "priority", "reason", "requestedPeriod", "serviceCategory",
      "serviceType", "slot", "specialty", "start", "status", "supportingInformation", "contained",
      "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta",
      "resourceType")

  /**
   * Shared by appointmentType and serviceCategory. Several other adapters below are also reused
   * across properties of the same type, so each type is looked up only once.
   */
  private val nullableFHIRCodeableConceptAdapter:
      JsonAdapter<FHIRCodeableConcept?> = moshi.adapter(FHIRCodeableConcept::class.java, emptySet(),
      "appointmentType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "comment")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "created")

  private val nullableFHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant?> =
      moshi.adapter(FHIRCBInstant::class.java, emptySet(), "end")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "incomingReferral")

  /**
   * The boxed Integer type is used so that a JSON null or an absent key can stay null. It serves
   * both minutesDuration and priority.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minutesDuration")

  /**
   * The declared type is non-null, but a JSON null can still come back as null from fromJson. The
   * participant branch therefore checks the result and throws instead of storing null.
   */
  private val arrayOfFHIRAppointmentParticipantAdapter: JsonAdapter<Array<FHIRAppointmentParticipant>>
      = moshi.adapter(Types.arrayOf(FHIRAppointmentParticipant::class.java), emptySet(), "participant")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "reason")

  private val nullableArrayOfFHIRPeriodAdapter: JsonAdapter<Array<FHIRPeriod>?> =
      moshi.adapter(Types.arrayOf(FHIRPeriod::class.java), emptySet(), "requestedPeriod")

  /**
   * Required like participant. A JSON null for status fails immediately in the reading loop rather
   * than being treated as absent.
   */
  private val fHIRAppointmentStatusAdapter: JsonAdapter<FHIRAppointmentStatus> =
      moshi.adapter(FHIRAppointmentStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  /**
   * Holds the default-argument constructor after the first reflective lookup, so later reads that
   * need defaults skip getDeclaredConstructor. It is volatile so that a value cached by one thread
   * is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRAppointment>? = null

  /**
   * Consumes exactly one JSON object from the reader. Duplicate keys overwrite the earlier value.
   * An explicit JSON null for an optional key still clears that key's mask bit, so null is passed
   * instead of the declared default.
   */
  public override fun fromJson(reader: JsonReader): FHIRAppointment {
    var appointmentType: FHIRCodeableConcept? = null
    var comment: String? = null
    var created: FHIRCBDateTime? = null
    var end: FHIRCBInstant? = null
    var description: String? = null
    var identifiers: Array<FHIRIdentifier>? = null
    var incomingReferrals: Array<FHIRCBReference>? = null
    var indications: Array<FHIRCBReference>? = null
    var minutesDuration: Int? = null
    var participants: Array<FHIRAppointmentParticipant>? = null
    var priority: Int? = null
    var reasons: Array<FHIRCodeableConcept>? = null
    var requestedPeriods: Array<FHIRPeriod>? = null
    var serviceCategory: FHIRCodeableConcept? = null
    var serviceTypes: Array<FHIRCodeableConcept>? = null
    var slots: Array<FHIRCBReference>? = null
    var specialties: Array<FHIRCodeableConcept>? = null
    var start: FHIRCBInstant? = null
    var status: FHIRAppointmentStatus? = null
    var supportingInformation: Array<FHIRCBReference>? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var classResourceType: String? = null
    // A cleared bit marks a parameter that was read from JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch index matches a name's position in options. Bit n of mask0 belongs to
      // constructor parameter n, so for example index 8 (minutesDuration) clears 0x100.
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are dropped together with their values, so unknown fields never
          // cause a failure.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          appointmentType = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          // Clearing the bit tells the constructor that this parameter was supplied. A bit that
          // stays set means the parameter was absent and its default applies.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          comment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          created = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          end = nullableFHIRCBInstantAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          identifiers = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          incomingReferrals = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          indications = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          minutesDuration = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          participants = arrayOfFHIRAppointmentParticipantAdapter.fromJson(reader)
          // No mask bit is cleared for participant (bit 0x200) or status (bit 0x40000). Their
          // presence is tracked only by the local variable being non-null.
          if (participants == null) {
            throw Util.unexpectedNull("participant", "participant", reader)
          }
        }
        10 -> {
          priority = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          reasons = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          requestedPeriods = nullableArrayOfFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          serviceCategory = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          serviceTypes = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          slots = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          specialties = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          start = nullableFHIRCBInstantAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          status = fHIRAppointmentStatusAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        19 -> {
          supportingInformation = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          classResourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        else -> {
          // Unknown name, skip.
        }
      }
    }
    reader.endObject()
    // 0xe0040200 has only bits 29 to 31 (beyond the 29 parameters), bit 9 (participant) and bit 18
    // (status) set. The mask equals this only when all 27 optional keys were read, so no default
    // is needed. For example, JSON with only participant and status leaves the mask at -1 and
    // takes the reflective path instead.
    if (mask0 == 0xe0040200.toInt()) {
      // A missing key produces a missingProperty error. A key present with a JSON null was already
      // rejected in the loop with unexpectedNull.
      if (participants == null) {
        throw Util.missingProperty("participant", "participant", reader)
      }
      if (status == null) {
        throw Util.missingProperty("status", "status", reader)
      }
      // Arguments are passed in the same order as the options table and the mask bits.
      return FHIRAppointment(
        appointmentType,
        comment,
        created,
        end,
        description,
        identifiers,
        incomingReferrals,
        indications,
        minutesDuration,
        participants,
        priority,
        reasons,
        requestedPeriods,
        serviceCategory,
        serviceTypes,
        slots,
        specialties,
        start,
        status,
        supportingInformation,
        contained,
        fhirExtension,
        modifierExtension,
        text,
        id,
        implicitRules,
        language,
        meta,
        classResourceType
      )
    }
    // The trailing Int and Util.DEFAULT_CONSTRUCTOR_MARKER parameter types select Kotlin's
    // default-argument constructor. Its other parameter types must list the primary constructor's
    // parameters exactly, in order, with the boxed Integer type for the nullable Ints.
    val constructorRef = this.constructorRef ?:
        FHIRAppointment::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
        String::class.java, FHIRCBDateTime::class.java, FHIRCBInstant::class.java, String::class.java,
        Array<FHIRIdentifier>::class.java, Array<FHIRCBReference>::class.java, Array<FHIRCBReference>::class.java,
        Int::class.javaObjectType, Array<FHIRAppointmentParticipant>::class.java, Int::class.javaObjectType,
        Array<FHIRCodeableConcept>::class.java, Array<FHIRPeriod>::class.java, FHIRCodeableConcept::class.java,
        Array<FHIRCodeableConcept>::class.java, Array<FHIRCBReference>::class.java, Array<FHIRCodeableConcept>::class.java,
        FHIRCBInstant::class.java, FHIRAppointmentStatus::class.java, Array<FHIRCBReference>::class.java,
        Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
        FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
        FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType!!,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 is passed as the defaults bit mask, and the final null fills the marker parameter.
    // Values of parameters whose bits are still set are replaced by their declared defaults.
    val `localResult` = constructorRef.newInstance(
      appointmentType,
      comment,
      created,
      end,
      description,
      identifiers,
      incomingReferrals,
      indications,
      minutesDuration,
      if (participants == null) {
        // This throw fires only on the reflective path, when the participant key never appeared.
        throw Util.missingProperty("participant", "participant", reader)
      } else {
        participants
      },
      priority,
      reasons,
      requestedPeriods,
      serviceCategory,
      serviceTypes,
      slots,
      specialties,
      start,
      if (status == null) {
        throw Util.missingProperty("status", "status", reader)
      } else {
        status
      },
      supportingInformation,
      contained,
      fhirExtension,
      modifierExtension,
      text,
      id,
      implicitRules,
      language,
      meta,
      classResourceType,
      mask0,
      null
    )
    // The result is returned only after the reader has consumed the whole object, which
    // reader.endObject() above has already done.
    return `localResult`
  }

  /**
   * Writes a single JSON object whose keys follow the options table order, ending with
   * resourceType.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRAppointment?) {
    // A null appointment is rejected here rather than written as JSON null. Callers that need null
    // support must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property's name is written even when its value is null. Moshi's JsonWriter drops a
    // null value together with its pending name unless serializeNulls is enabled.
    writer.name("appointmentType")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.appointmentType)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("created")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.created)
    writer.name("end")
    nullableFHIRCBInstantAdapter.toJson(writer, value_.end)
    writer.name("description")
    // The model property fhirDescription is written under the JSON key "description". It is the
    // counterpart of index 4 in fromJson.
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("incomingReferral")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.incomingReferral)
    writer.name("indication")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.indication)
    writer.name("minutesDuration")
    nullableIntAdapter.toJson(writer, value_.minutesDuration)
    writer.name("participant")
    // Written without a null check because participant is non-nullable on the model. Reading
    // requires it, so a round trip keeps it present.
    arrayOfFHIRAppointmentParticipantAdapter.toJson(writer, value_.participant)
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value_.priority)
    writer.name("reason")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.reason)
    writer.name("requestedPeriod")
    nullableArrayOfFHIRPeriodAdapter.toJson(writer, value_.requestedPeriod)
    writer.name("serviceCategory")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.serviceCategory)
    writer.name("serviceType")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.serviceType)
    writer.name("slot")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.slot)
    writer.name("specialty")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.specialty)
    writer.name("start")
    nullableFHIRCBInstantAdapter.toJson(writer, value_.start)
    writer.name("status")
    fHIRAppointmentStatusAdapter.toJson(writer, value_.status)
    writer.name("supportingInformation")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.supportingInformation)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    writer.name("extension")
    // The model property fhirExtension goes out under the key "extension", which fromJson reads
    // back at index 21.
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
    // classResourceType is written under "resourceType", so this value is read back at index 28.
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * The capacity of 37 is only a buffer size hint. The result is always
   * "GeneratedJsonAdapter(FHIRAppointment)".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FHIRAppointment").append(')')
    }
}

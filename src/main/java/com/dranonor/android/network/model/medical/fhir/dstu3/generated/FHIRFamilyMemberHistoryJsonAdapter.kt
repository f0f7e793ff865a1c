/*
 * Converts FHIRFamilyMemberHistory objects to and from JSON objects using Moshi, with one
 * field-by-field read loop and one fixed-order write sequence. fromJson matches each key against a
 * fixed name table and hands the value to a per-type delegate adapter. Two 32-bit masks record
 * which optional properties appeared. The masks decide between calling the primary constructor
 * directly and calling a reflectively looked-up default-filling constructor, which is cached in a
 * volatile field. toJson writes all 35 properties in the same order as the name table, which lets
 * the JSON produced by toJson be read back by fromJson.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

/**
 * Delegate adapters are all resolved from the given Moshi in the property initialisers, so
 * building this adapter fails at once if any property type has no adapter.
 */
class FHIRFamilyMemberHistoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRFamilyMemberHistory>() {
  /**
   * selectName returns the position of a key in this list, so the when branches in fromJson depend
   * on this exact order. Example: "patient" is entry 21, "status" is 25, and an unlisted key gives
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ageAge", "ageRange",
      "ageString", "bornDate", "bornPeriod", "bornString", "condition", "date", "deceasedAge",
      "deceasedBoolean", "deceasedDate", "deceasedRange", "deceasedString", "definition",
      "estimatedAge", "gender", "identifier", "name", "notDone", "notDoneReason", "note",
      "patient", "reasonCode", "reasonReference", "relationship", "status", "contained", "extension",
      "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")

  /**
   * One delegate serves every property of the same type. This one reads and writes both ageAge and
   * deceasedAge, and the range, date, boolean and string delegates are likewise shared. The last
   * argument is only the property name Moshi reports if no adapter can be found.
   */
  private val nullableFHIRAgeAdapter: JsonAdapter<FHIRAge?> = moshi.adapter<FHIRAge>(FHIRAge::class.java,
      emptySet(), "ageAge")

  private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> = moshi.adapter<FHIRRange>(FHIRRange::class.java,
      emptySet(), "ageRange")

  /**
   * Shared by all eight String properties (ageString, bornString, deceasedString, name, id,
   * implicitRules, language, resourceType).
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "ageString")

  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
      moshi.adapter<FHIRCBDate>(FHIRCBDate::class.java, emptySet(), "bornDate")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter<FHIRPeriod>(FHIRPeriod::class.java,
      emptySet(), "bornPeriod")

  /**
   * Array delegates are built from Types.arrayOf so Moshi produces a typed Java array rather than
   * a List.
   */
  private val nullableArrayOfFHIRFamilyMemberHistoryConditionAdapter:
      JsonAdapter<Array<FHIRFamilyMemberHistoryCondition>?> =
      moshi.adapter<Array<FHIRFamilyMemberHistoryCondition>>(Types.arrayOf(FHIRFamilyMemberHistoryCondition::class.java),
      emptySet(), "condition")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter<FHIRCBDateTime>(FHIRCBDateTime::class.java, emptySet(), "date")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null can be read as null rather than
   * failing as a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
      emptySet(), "deceasedBoolean")

  /**
   * Used for both definition and reasonReference.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter<Array<FHIRCBReference>>(Types.arrayOf(FHIRCBReference::class.java), emptySet(),
      "definition")

  private val nullableFHIRAdministrativeGenderAdapter: JsonAdapter<FHIRAdministrativeGender?> =
      moshi.adapter<FHIRAdministrativeGender>(FHIRAdministrativeGender::class.java, emptySet(),
      "gender")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter<Array<FHIRIdentifier>>(Types.arrayOf(FHIRIdentifier::class.java), emptySet(),
      "identifier")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter<FHIRCodeableConcept>(FHIRCodeableConcept::class.java, emptySet(),
      "notDoneReason")

  private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
      moshi.adapter<Array<FHIRAnnotation>>(Types.arrayOf(FHIRAnnotation::class.java), emptySet(),
      "note")

  /**
   * This delegate, fHIRCodeableConceptAdapter and fHIRFamilyHistoryStatusAdapter are the three
   * non-null delegates. They serve patient, relationship and status, the only properties fromJson
   * rejects when they are null or absent.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> = moshi.adapter<FHIRCBReference>(FHIRCBReference::class.java,
      emptySet(), "patient")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter<Array<FHIRCodeableConcept>>(Types.arrayOf(FHIRCodeableConcept::class.java),
      emptySet(), "reasonCode")

  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
      moshi.adapter<FHIRCodeableConcept>(FHIRCodeableConcept::class.java, emptySet(),
      "relationship")

  private val fHIRFamilyHistoryStatusAdapter: JsonAdapter<FHIRFamilyHistoryStatus> =
      moshi.adapter<FHIRFamilyHistoryStatus>(FHIRFamilyHistoryStatus::class.java, emptySet(),
      "status")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter<Array<FHIRCBResource>>(Types.arrayOf(FHIRCBResource::class.java), emptySet(),
      "contained")

  /**
   * Shared by the "extension" and "modifierExtension" keys. Its label says fhirExtension because
   * the Kotlin property name differs from the JSON key.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter<FHIRNarrative>(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter<FHIRMeta>(FHIRMeta::class.java,
      emptySet(), "meta")

  /**
   * Constructor cache, filled on the first fromJson call that needs defaults. Volatile makes a
   * stored value visible to other threads. Concurrent first calls may each look the constructor
   * up, but they all store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRFamilyMemberHistory>? = null

  /**
   * The capacity 45 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 23 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FHIRFamilyMemberHistory").append(')') }

  /**
   * beginObject fails unless the next token is a JSON object. Keys may come in any order. A
   * repeated key overwrites the earlier value, and its mask bit simply stays cleared.
   */
  override fun fromJson(reader: JsonReader): FHIRFamilyMemberHistory {
    reader.beginObject()
    // Bits of optional parameters that were read stay cleared; set bits take their defaults.
    var mask0 = -1
    // mask0 covers table entries 0 to 31 and mask1 covers entries 32 to 34. Both start as -1, with
    // every bit set.
    var mask1 = -1
    // Every local starts as null, so after the loop null means either "key absent" or "key present
    // with JSON null". Only the mask bits tell those two cases apart.
    var ageAge: FHIRAge? = null
    var ageRange: FHIRRange? = null
    var ageString: String? = null
    var bornDate: FHIRCBDate? = null
    var bornPeriod: FHIRPeriod? = null
    var bornString: String? = null
    var condition: Array<FHIRFamilyMemberHistoryCondition>? = null
    var date: FHIRCBDateTime? = null
    var deceasedAge: FHIRAge? = null
    var deceasedBoolean: Boolean? = null
    var deceasedDate: FHIRCBDate? = null
    var deceasedRange: FHIRRange? = null
    var deceasedString: String? = null
    var definition: Array<FHIRCBReference>? = null
    var estimatedAge: Boolean? = null
    var gender: FHIRAdministrativeGender? = null
    var identifier: Array<FHIRIdentifier>? = null
    var name: String? = null
    var notDone: Boolean? = null
    var notDoneReason: FHIRCodeableConcept? = null
    var note: Array<FHIRAnnotation>? = null
    var patient: FHIRCBReference? = null
    var reasonCode: Array<FHIRCodeableConcept>? = null
    var reasonReference: Array<FHIRCBReference>? = null
    var relationship: FHIRCodeableConcept? = null
    var status: FHIRFamilyHistoryStatus? = null
    var contained: Array<FHIRCBResource>? = null
    var fHIRExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // The loop ends at the object's closing brace, so fields of nested objects never reach it.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ageAge = nullableFHIRAgeAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so a present-but-null key passes null to
          // the constructor instead of letting the default apply.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          ageRange = nullableFHIRRangeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          ageString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          bornDate = nullableFHIRCBDateAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          bornPeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          bornString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          condition = nullableArrayOfFHIRFamilyMemberHistoryConditionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          deceasedAge = nullableFHIRAgeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          deceasedBoolean = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          deceasedDate = nullableFHIRCBDateAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          deceasedRange = nullableFHIRRangeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          deceasedString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          definition = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          estimatedAge = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          gender = nullableFHIRAdministrativeGenderAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          notDone = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          notDoneReason = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        // This branch changes no mask because patient is required. A JSON null fails here at once,
        // while an absent key is caught only after the loop by missingProperty.
        21 -> patient = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patient",
            "patient", reader)
        22 -> {
          reasonCode = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          reasonReference = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        // Required like patient: a null value throws right away and no mask bit is touched,
        // leaving bit 24 set.
        24 -> relationship = fHIRCodeableConceptAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relationship",
            "relationship", reader)
        // Required, so bit 25 of mask0 is never cleared.
        25 -> status = fHIRFamilyHistoryStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        26 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          fHIRExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit: (1 shl 31).inv() is 0x7fffffff, so clearing it still works on
          // a signed Int.
          mask0 = mask0 and (1 shl 31).inv()
        }
        32 -> {
          language = nullableStringAdapter.fromJson(reader)
          // Indices past 31 continue in mask1 from bit 0, so language is bit 0, meta is bit 1 and
          // resourceType is bit 2.
          mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        34 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned at the next key, so
          // unknown keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // The required-property checks below run only after the whole object has been consumed.
    reader.endObject()
    // mask0 ends at 0x3200000 only when bits 21, 24 and 25 (patient, relationship, status, which
    // are never cleared) are the only ones left set. That means all 29 other entries 0 to 31 were
    // present. 0xfffffff8 means bits 0 to 2 of mask1 were cleared. Example: a body with only
    // patient, relationship, status and id leaves mask0 = 0xBFFFFFFF, so the else branch runs.
    if (mask0 == 0x3200000 && mask1 == 0xfffffff8.toInt()) {
      // Every optional parameter was read, so the primary constructor can be called directly.
      return FHIRFamilyMemberHistory(
          ageAge = ageAge,
          ageRange = ageRange,
          ageString = ageString,
          bornDate = bornDate,
          bornPeriod = bornPeriod,
          bornString = bornString,
          condition = condition,
          date = date,
          deceasedAge = deceasedAge,
          deceasedBoolean = deceasedBoolean,
          deceasedDate = deceasedDate,
          deceasedRange = deceasedRange,
          deceasedString = deceasedString,
          definition = definition,
          estimatedAge = estimatedAge,
          gender = gender,
          identifier = identifier,
          name = name,
          notDone = notDone,
          notDoneReason = notDoneReason,
          note = note,
          patient = patient ?: throw Util.missingProperty("patient", "patient", reader),
          reasonCode = reasonCode,
          reasonReference = reasonReference,
          relationship = relationship ?: throw Util.missingProperty("relationship",
              "relationship", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          contained = contained,
          fhirExtension = fHIRExtension,
          modifierExtension = modifierExtension,
          text = text,
          id = id,
          implicitRules = implicitRules,
          language = language,
          meta = meta,
          classResourceType = resourceType
      )
    } else {
      // Some parameters are missing; use the synthetic constructor that fills in defaults.
      val localConstructor: Constructor<FHIRFamilyMemberHistory> = this.constructorRef
          ?: FHIRFamilyMemberHistory::class.java.getDeclaredConstructor(FHIRAge::class.java,
          FHIRRange::class.java, String::class.java, FHIRCBDate::class.java, FHIRPeriod::class.java,
          String::class.java, Array<FHIRFamilyMemberHistoryCondition>::class.java,
          FHIRCBDateTime::class.java, FHIRAge::class.java, Boolean::class.javaObjectType,
          FHIRCBDate::class.java, FHIRRange::class.java, String::class.java,
          Array<FHIRCBReference>::class.java, Boolean::class.javaObjectType,
          FHIRAdministrativeGender::class.java, Array<FHIRIdentifier>::class.java,
          String::class.java, Boolean::class.javaObjectType, FHIRCodeableConcept::class.java,
          Array<FHIRAnnotation>::class.java, FHIRCBReference::class.java,
          Array<FHIRCodeableConcept>::class.java, Array<FHIRCBReference>::class.java,
          FHIRCodeableConcept::class.java, FHIRFamilyHistoryStatus::class.java,
          Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
          String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order must match the parameter list above: the 35 properties in table order, then
      // mask0, mask1 and null for the marker parameter. Set mask bits tell the constructor which
      // parameters to replace with defaults. The three required values are null-checked before the
      // call, so the constructor never receives null for them.
      return localConstructor.newInstance(
          ageAge,
          ageRange,
          ageString,
          bornDate,
          bornPeriod,
          bornString,
          condition,
          date,
          deceasedAge,
          deceasedBoolean,
          deceasedDate,
          deceasedRange,
          deceasedString,
          definition,
          estimatedAge,
          gender,
          identifier,
          name,
          notDone,
          notDoneReason,
          note,
          patient ?: throw Util.missingProperty("patient", "patient", reader),
          reasonCode,
          reasonReference,
          relationship ?: throw Util.missingProperty("relationship", "relationship", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          contained,
          fHIRExtension,
          modifierExtension,
          text,
          id,
          implicitRules,
          language,
          meta,
          resourceType,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * This adapter cannot write a top-level null. Callers that need that must wrap it with nullSafe,
   * as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRFamilyMemberHistory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including null ones. Whether a null value appears in the output
    // or is dropped together with its name is left to the JsonWriter's serializeNulls setting.
    writer.beginObject()
    writer.name("ageAge")
    nullableFHIRAgeAdapter.toJson(writer, value_.ageAge)
    writer.name("ageRange")
    nullableFHIRRangeAdapter.toJson(writer, value_.ageRange)
    writer.name("ageString")
    nullableStringAdapter.toJson(writer, value_.ageString)
    writer.name("bornDate")
    nullableFHIRCBDateAdapter.toJson(writer, value_.bornDate)
    writer.name("bornPeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.bornPeriod)
    writer.name("bornString")
    nullableStringAdapter.toJson(writer, value_.bornString)
    writer.name("condition")
    nullableArrayOfFHIRFamilyMemberHistoryConditionAdapter.toJson(writer, value_.condition)
    writer.name("date")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
    writer.name("deceasedAge")
    nullableFHIRAgeAdapter.toJson(writer, value_.deceasedAge)
    writer.name("deceasedBoolean")
    nullableBooleanAdapter.toJson(writer, value_.deceasedBoolean)
    writer.name("deceasedDate")
    nullableFHIRCBDateAdapter.toJson(writer, value_.deceasedDate)
    writer.name("deceasedRange")
    nullableFHIRRangeAdapter.toJson(writer, value_.deceasedRange)
    writer.name("deceasedString")
    nullableStringAdapter.toJson(writer, value_.deceasedString)
    writer.name("definition")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.definition)
    writer.name("estimatedAge")
    nullableBooleanAdapter.toJson(writer, value_.estimatedAge)
    writer.name("gender")
    nullableFHIRAdministrativeGenderAdapter.toJson(writer, value_.gender)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("notDone")
    nullableBooleanAdapter.toJson(writer, value_.notDone)
    writer.name("notDoneReason")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.notDoneReason)
    writer.name("note")
    nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
    writer.name("patient")
    // patient, relationship and status go through the non-null delegates, matching the checks
    // fromJson applies when reading.
    fHIRCBReferenceAdapter.toJson(writer, value_.patient)
    writer.name("reasonCode")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.reasonCode)
    writer.name("reasonReference")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.reasonReference)
    writer.name("relationship")
    fHIRCodeableConceptAdapter.toJson(writer, value_.relationship)
    writer.name("status")
    fHIRFamilyHistoryStatusAdapter.toJson(writer, value_.status)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    writer.name("extension")
    // The Kotlin property fhirExtension is written under the JSON key "extension", the same key
    // fromJson maps back to it at table entry 27.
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
    // classResourceType is written as "resourceType", the key fromJson reads into the
    // classResourceType constructor parameter, so a written object reads back to the same value.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }
}

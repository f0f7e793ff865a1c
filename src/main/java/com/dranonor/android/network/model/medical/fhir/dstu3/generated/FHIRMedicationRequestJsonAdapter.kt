/*
 * Converts FHIRMedicationRequest objects to and from JSON objects with Moshi, using one delegate
 * adapter per distinct property type, all built once in the constructor. fromJson reads names
 * through a fixed option table, keeps each value in a local, and records in two bit masks which
 * optional properties were seen. toJson writes every property back in the same order as that
 * table. Two properties, intent and subject, are required and non-null, so they never touch the
 * masks and fail the read when absent or null. When any optional property is missing, the object
 * is built through Kotlin's default-argument constructor, which is found by reflection once and
 * cached in a volatile field.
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
import kotlin.collections.emptySet
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * The cached constructor is the only state kept between calls, so one instance can serve many
 * reads and writes. The Moshi passed in must supply adapters for every nested FHIR type, or
 * construction of this adapter throws.
 */
public class FHIRMedicationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRMedicationRequest>() {
  /**
   * A name's position in this list is the index selectName returns, so the when branches in
   * fromJson and their mask bits depend on this exact order. The JSON name "extension" is read
   * into fhirExtension and "resourceType" into classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authoredOn",
      "basedOn",
      "category",
      "context",
      "definition",
      "detectedIssue",
      "dispenseRequest",
      "dosageInstruction",
      "eventHistory",
      "groupIdentifier",
      "identifier",
      "intent",
      "medicationCodeableConcept",
      "medicationReference",
      "note",
      "priorPrescription",
      "priority",
      "reasonCode",
      "reasonReference",
      "recorder",
      "requester",
      "status",
      "subject",
      "substitution",
      "supportingInformation",
      "contained",
      "extension",
      "modifierExtension",
      "text",
      "id",
      "implicitRules",
      "language",
      "meta",
      "resourceType")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "authoredOn")

  /**
   * Shared by basedOn, definition, detectedIssue, eventHistory, reasonReference and
   * supportingInformation; the "basedOn" label is only the first of them.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter:
      JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "basedOn")

  /**
   * Also used for medicationCodeableConcept.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")

  /**
   * Nullable single-reference adapter used for context, medicationReference, priorPrescription and
   * recorder; subject uses the non-null adapter further down.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "context")

  private val nullableFHIRMedicationRequestDispenseRequestAdapter:
      JsonAdapter<FHIRMedicationRequestDispenseRequest?> =
      moshi.adapter(FHIRMedicationRequestDispenseRequest::class.java, emptySet(),
      "dispenseRequest")

  private val nullableArrayOfFHIRDosageAdapter: JsonAdapter<Array<FHIRDosage>?> =
      moshi.adapter(Types.arrayOf(FHIRDosage::class.java), emptySet(), "dosageInstruction")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "groupIdentifier")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  /**
   * Not nullable, so fromJson rejects a JSON null for intent instead of storing it.
   */
  private val fHIRMedicationRequestIntentAdapter: JsonAdapter<FHIRMedicationRequestIntent> =
      moshi.adapter(FHIRMedicationRequestIntent::class.java, emptySet(), "intent")

  private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
      moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

  private val nullableFHIRMedicationRequestPriorityAdapter:
      JsonAdapter<FHIRMedicationRequestPriority?> =
      moshi.adapter(FHIRMedicationRequestPriority::class.java, emptySet(), "priority")

  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "reasonCode")

  private val nullableFHIRMedicationRequestRequesterAdapter:
      JsonAdapter<FHIRMedicationRequestRequester?> =
      moshi.adapter(FHIRMedicationRequestRequester::class.java, emptySet(), "requester")

  private val nullableFHIRMedicationRequestStatusAdapter:
      JsonAdapter<FHIRMedicationRequestStatus?> =
      moshi.adapter(FHIRMedicationRequestStatus::class.java, emptySet(), "status")

  /**
   * Non-null counterpart of the reference adapter, used only for subject, so that a JSON null
   * subject is an error.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "subject")

  private val nullableFHIRMedicationRequestSubstitutionAdapter:
      JsonAdapter<FHIRMedicationRequestSubstitution?> =
      moshi.adapter(FHIRMedicationRequestSubstitution::class.java, emptySet(), "substitution")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Serves both "extension" and "modifierExtension"; its label is the Kotlin property name
   * fhirExtension, not the JSON name.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  /**
   * Shared by id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  /**
   * Caches the reflective default-argument constructor. Volatile makes a stored lookup visible to
   * other threads; if two threads race, each does the lookup and either stored result works.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRMedicationRequest>? = null

  /**
   * Builds a new FHIRMedicationRequest from one JSON object and throws if intent or subject is
   * missing or null. Every optional value not named in the JSON takes the class's default.
   */
  public override fun fromJson(reader: JsonReader): FHIRMedicationRequest? {
    // Every local starts as null, so an absent name and an explicit JSON null look the same here;
    // only the mask bits tell whether a name was read.
    var authoredOn: FHIRCBDateTime? = null
    var basedOn: Array<FHIRCBReference>? = null
    var category: FHIRCodeableConcept? = null
    var context: FHIRCBReference? = null
    var definition: Array<FHIRCBReference>? = null
    var detectedIssue: Array<FHIRCBReference>? = null
    var dispenseRequest: FHIRMedicationRequestDispenseRequest? = null
    var dosageInstruction: Array<FHIRDosage>? = null
    var eventHistory: Array<FHIRCBReference>? = null
    var groupIdentifier: FHIRIdentifier? = null
    var identifier: Array<FHIRIdentifier>? = null
    var intent: FHIRMedicationRequestIntent? = null
    var medicationCodeableConcept: FHIRCodeableConcept? = null
    var medicationReference: FHIRCBReference? = null
    var note: Array<FHIRAnnotation>? = null
    var priorPrescription: FHIRCBReference? = null
    var priority: FHIRMedicationRequestPriority? = null
    var reasonCode: Array<FHIRCodeableConcept>? = null
    var reasonReference: Array<FHIRCBReference>? = null
    var recorder: FHIRCBReference? = null
    var requester: FHIRMedicationRequestRequester? = null
    var status: FHIRMedicationRequestStatus? = null
    var subject: FHIRCBReference? = null
    var substitution: FHIRMedicationRequestSubstitution? = null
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
    // A set bit marks a constructor parameter that was not read and takes its default value.
    var mask0 = -1
    // mask1 covers parameters 33 and 34 (meta and resourceType) in bits 0 and 1; its other 30 bits
    // match no parameter and stay set.
    var mask1 = -1
    // beginObject throws when the next token is not an object, for example a bare JSON null; the
    // nullSafe() wrapper is what turns that into a null result.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options. A repeated name overwrites the earlier
      // value and clears the same bit again.
      when (reader.selectName(options)) {
        0 -> {
          authoredOn = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          // Clearing bit n, here bit 0, tells the default-argument constructor that parameter n
          // was supplied, even when the JSON value was null.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          basedOn = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          category = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          context = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          definition = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          detectedIssue = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          dispenseRequest = nullableFHIRMedicationRequestDispenseRequestAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          dosageInstruction = nullableArrayOfFHIRDosageAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          eventHistory = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          groupIdentifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          // Required: no mask bit is cleared for intent, so bit 11 (0x800) stays set. A JSON null
          // throws at once, naming the property and the reader path.
          intent = fHIRMedicationRequestIntentAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("intent", "intent", reader)
        }
        12 -> {
          medicationCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          medicationReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          priorPrescription = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          priority = nullableFHIRMedicationRequestPriorityAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          reasonCode = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          reasonReference = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          recorder = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          requester = nullableFHIRMedicationRequestRequesterAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          status = nullableFHIRMedicationRequestStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          // Like intent, subject clears no bit, so bit 22 (0x400000) stays set in mask0.
          subject = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
              "subject", reader)
        }
        23 -> {
          substitution = nullableFHIRMedicationRequestSubstitutionAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          supportingInformation = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          language = nullableStringAdapter.fromJson(reader)
          // 0x7fffffff equals 0x80000000.inv() and clears bit 31, the sign bit. In Kotlin the
          // literal 0x80000000 would be a Long, so the Int mask is given directly.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          // meta is parameter 33, the first past mask0's 32 bits, so it uses bit 0 of mask1.
          mask1 = mask1 and 0x1.inv()
        }
        33 -> {
          classResourceType = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName discards the unmatched name, then skipValue discards its whole value,
          // including any nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    // The reader must be at the object's closing brace. The required-property checks run only
    // after this point, so a missing intent is reported after the whole object has been consumed.
    reader.endObject()
    // Fast path when every optional property was present. mask0 == 0x400800 leaves only bits 11
    // (intent) and 22 (subject) set, and mask1 == -0x4 (binary ...11111100) means both meta and
    // resourceType were read. Example: an object holding only intent and subject leaves both masks
    // at -1, so the reflective branch runs.
    if (mask0 == 0x400800 && mask1 == -0x4) {
      // Every parameter is passed explicitly, so the primary constructor runs without defaults and
      // without reflection.
      return FHIRMedicationRequest(
          authoredOn = authoredOn,
          basedOn = basedOn,
          category = category,
          context = context,
          definition = definition,
          detectedIssue = detectedIssue,
          dispenseRequest = dispenseRequest,
          dosageInstruction = dosageInstruction,
          eventHistory = eventHistory,
          groupIdentifier = groupIdentifier,
          identifier = identifier,
          intent = intent ?: throw Util.missingProperty("intent", "intent", reader),
          medicationCodeableConcept = medicationCodeableConcept,
          medicationReference = medicationReference,
          note = note,
          priorPrescription = priorPrescription,
          priority = priority,
          reasonCode = reasonCode,
          reasonReference = reasonReference,
          recorder = recorder,
          requester = requester,
          status = status,
          subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
          substitution = substitution,
          supportingInformation = supportingInformation,
          contained = contained,
          fhirExtension = fhirExtension,
          modifierExtension = modifierExtension,
          text = text,
          id = id,
          implicitRules = implicitRules,
          language = language,
          meta = meta,
          classResourceType = classResourceType
      )
    } else {
      // Kotlin's default-argument constructor takes the 34 declared parameters, then one Int mask
      // per 32 parameters (two here), then a marker. This class list must match the primary
      // constructor's parameter types in order, or getDeclaredConstructor throws.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRMedicationRequest> =
          this.constructorRef ?:
          FHIRMedicationRequest::class.java.getDeclaredConstructor(FHIRCBDateTime::class.java,
          Array<FHIRCBReference>::class.java, FHIRCodeableConcept::class.java,
          FHIRCBReference::class.java, Array<FHIRCBReference>::class.java,
          Array<FHIRCBReference>::class.java, FHIRMedicationRequestDispenseRequest::class.java,
          Array<FHIRDosage>::class.java, Array<FHIRCBReference>::class.java,
          FHIRIdentifier::class.java, Array<FHIRIdentifier>::class.java,
          FHIRMedicationRequestIntent::class.java, FHIRCodeableConcept::class.java,
          FHIRCBReference::class.java, Array<FHIRAnnotation>::class.java,
          FHIRCBReference::class.java, FHIRMedicationRequestPriority::class.java,
          Array<FHIRCodeableConcept>::class.java, Array<FHIRCBReference>::class.java,
          FHIRCBReference::class.java, FHIRMedicationRequestRequester::class.java,
          FHIRMedicationRequestStatus::class.java, FHIRCBReference::class.java,
          FHIRMedicationRequestSubstitution::class.java, Array<FHIRCBReference>::class.java,
          Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
          String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Unread parameters are passed as null placeholders, and the constructor replaces each one
      // whose mask bit is set with its default; the final null fills the marker slot. The intent
      // and subject checks must stay here as well, because this branch runs whenever any optional
      // name is missing.
      return localConstructor.newInstance(authoredOn, basedOn, category, context, definition,
          detectedIssue, dispenseRequest, dosageInstruction, eventHistory, groupIdentifier,
          identifier, intent ?: throw Util.missingProperty("intent", "intent", reader),
          medicationCodeableConcept, medicationReference, note, priorPrescription, priority,
          reasonCode, reasonReference, recorder, requester, status, subject ?:
          throw Util.missingProperty("subject", "subject", reader), substitution,
          supportingInformation, contained, fhirExtension, modifierExtension, text, id,
          implicitRules, language, meta, classResourceType, mask0, mask1, null)
    }
  }

  /**
   * Writes all 34 properties in options order and hands nulls to the delegate adapters. Whether a
   * null name/value pair appears in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRMedicationRequest?) {
    // A null value cannot be written as an object here; a nullSafe() wrapper handles null before
    // this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authoredOn")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.authoredOn)
    writer.name("basedOn")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.basedOn)
    writer.name("category")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.category)
    writer.name("context")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
    writer.name("definition")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.definition)
    writer.name("detectedIssue")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.detectedIssue)
    writer.name("dispenseRequest")
    nullableFHIRMedicationRequestDispenseRequestAdapter.toJson(writer, value_.dispenseRequest)
    writer.name("dosageInstruction")
    nullableArrayOfFHIRDosageAdapter.toJson(writer, value_.dosageInstruction)
    writer.name("eventHistory")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.eventHistory)
    writer.name("groupIdentifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.groupIdentifier)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("intent")
    // intent and subject go through the non-null adapters, which match the non-null values that
    // fromJson requires for them.
    fHIRMedicationRequestIntentAdapter.toJson(writer, value_.intent)
    writer.name("medicationCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.medicationCodeableConcept)
    writer.name("medicationReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.medicationReference)
    writer.name("note")
    nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
    writer.name("priorPrescription")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.priorPrescription)
    writer.name("priority")
    nullableFHIRMedicationRequestPriorityAdapter.toJson(writer, value_.priority)
    writer.name("reasonCode")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.reasonCode)
    writer.name("reasonReference")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.reasonReference)
    writer.name("recorder")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.recorder)
    writer.name("requester")
    nullableFHIRMedicationRequestRequesterAdapter.toJson(writer, value_.requester)
    writer.name("status")
    nullableFHIRMedicationRequestStatusAdapter.toJson(writer, value_.status)
    writer.name("subject")
    fHIRCBReferenceAdapter.toJson(writer, value_.subject)
    writer.name("substitution")
    nullableFHIRMedicationRequestSubstitutionAdapter.toJson(writer, value_.substitution)
    writer.name("supportingInformation")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.supportingInformation)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // Written under the JSON name "extension", so fromJson matches it at index 26 and reads it
    // back into fhirExtension.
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
    // classResourceType goes out as "resourceType", mirroring index 33 of options.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * The capacity of 43 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 21 for "FHIRMedicationRequest" and 1 for ')'.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FHIRMedicationRequest").append(')') }
}

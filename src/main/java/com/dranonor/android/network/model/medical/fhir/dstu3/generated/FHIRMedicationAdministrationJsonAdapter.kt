/*
 * Converts FHIRMedicationAdministration objects to and from JSON objects with Moshi. Each member
 * is handed to a per-type adapter, fetched from the Moshi instance when the adapter is built.
 * fromJson matches member names against the options table by position and gathers the values in
 * locals. It also records in an Int mask which optional members appeared, then builds the object
 * through the plain constructor when none is missing, or else through a default-argument
 * constructor found by reflection and cached in constructorRef. toJson writes the members back in
 * one fixed order under the same JSON names. On reading, status and subject are required: a JSON
 * null or an absent name throws through Moshi's Util helpers.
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
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All child adapters are looked up in the property initializers, so a member type Moshi cannot
 * adapt makes construction of this adapter fail, not the first parse.
 */
class FHIRMedicationAdministrationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRMedicationAdministration>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, and the same
   * number picks the mask bit. Inserting or reordering names means renumbering the when branches
   * and the mask constants together. The JSON name "extension" feeds fhirExtension and
   * "resourceType" feeds classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "context",
      "definition", "device", "dosage", "effectiveDateTime", "effectivePeriod", "eventHistory",
      "identifier", "medicationCodeableConcept", "medicationReference", "notGiven", "note", "partOf",
      "performer", "prescription", "reasonCode", "reasonNotGiven", "reasonReference", "status",
      "subject", "supportingInformation", "contained", "extension", "modifierExtension", "text", "id",
      "implicitRules", "language", "meta", "resourceType")

  /**
   * Shared by category and medicationCodeableConcept; the last argument only labels the member in
   * Moshi's error messages.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "category")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "context")

  /**
   * One adapter serves all six Array<FHIRCBReference> members: definition, device, eventHistory,
   * partOf, reasonReference and supportingInformation.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "definition")

  private val nullableFHIRMedicationAdministrationDosageAdapter:
      JsonAdapter<FHIRMedicationAdministrationDosage?> =
      moshi.adapter(FHIRMedicationAdministrationDosage::class.java, emptySet(), "dosage")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "effectiveDateTime")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "effectivePeriod")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  /**
   * The boxed Boolean type lets a JSON null for notGiven come back as null instead of failing as a
   * primitive would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "notGiven")

  private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
      moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

  private val nullableArrayOfFHIRMedicationAdministrationPerformerAdapter:
      JsonAdapter<Array<FHIRMedicationAdministrationPerformer>?> =
      moshi.adapter(Types.arrayOf(FHIRMedicationAdministrationPerformer::class.java), emptySet(),
      "performer")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "reasonCode")

  /**
   * The adapter type is nullable like the others; fromJson enforces a non-null status by throwing
   * when this adapter returns null.
   */
  private val fHIRMedicationAdministrationStatusAdapter:
      JsonAdapter<FHIRMedicationAdministrationStatus?> =
      moshi.adapter(FHIRMedicationAdministrationStatus::class.java, emptySet(), "status")

  /**
   * Same lookup as nullableFHIRCBReferenceAdapter, kept as a separate field that backs only the
   * required subject member.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "subject")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Shared by extension and modifierExtension despite the fhirExtension label.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRMedicationAdministration>? = null

  override fun fromJson(reader: JsonReader): FHIRMedicationAdministration {
    reader.beginObject()
    // Each cleared bit marks an optional property that was present in the JSON.
    var i = -1
    var category: FHIRCodeableConcept? = null
    var context: FHIRCBReference? = null
    var definition: Array<FHIRCBReference>? = null
    var device: Array<FHIRCBReference>? = null
    var dosage: FHIRMedicationAdministrationDosage? = null
    var effectiveDateTime: FHIRCBDateTime? = null
    var effectivePeriod: FHIRPeriod? = null
    var eventHistory: Array<FHIRCBReference>? = null
    var identifier: Array<FHIRIdentifier>? = null
    var medicationCodeableConcept: FHIRCodeableConcept? = null
    var medicationReference: FHIRCBReference? = null
    var notGiven: Boolean? = null
    var note: Array<FHIRAnnotation>? = null
    var partOf: Array<FHIRCBReference>? = null
    var performer: Array<FHIRMedicationAdministrationPerformer>? = null
    var prescription: FHIRCBReference? = null
    var reasonCode: Array<FHIRCodeableConcept>? = null
    var reasonNotGiven: Array<FHIRCodeableConcept>? = null
    var reasonReference: Array<FHIRCBReference>? = null
    var status: FHIRMedicationAdministrationStatus? = null
    var subject: FHIRCBReference? = null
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
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for a name not listed
      // there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown members are skipped together with their values, so extra JSON members are
          // tolerated.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          category = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          // Bit n is cleared by ANDing with the complement of 1 shl n, so n = 0 gives 0xfffffffe.
          // The bit is cleared even when the value read was null, so an explicit JSON null
          // replaces the member's default with null.
          i = i and 0xfffffffe.toInt()
        }
        1 -> {
          context = nullableFHIRCBReferenceAdapter.fromJson(reader)
          i = i and 0xfffffffd.toInt()
        }
        2 -> {
          definition = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          i = i and 0xfffffffb.toInt()
        }
        3 -> {
          device = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          i = i and 0xfffffff7.toInt()
        }
        4 -> {
          dosage = nullableFHIRMedicationAdministrationDosageAdapter.fromJson(reader)
          i = i and 0xffffffef.toInt()
        }
        5 -> {
          effectiveDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          i = i and 0xffffffdf.toInt()
        }
        6 -> {
          effectivePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          i = i and 0xffffffbf.toInt()
        }
        7 -> {
          eventHistory = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          i = i and 0xffffff7f.toInt()
        }
        8 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          i = i and 0xfffffeff.toInt()
        }
        9 -> {
          medicationCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          i = i and 0xfffffdff.toInt()
        }
        10 -> {
          medicationReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          i = i and 0xfffffbff.toInt()
        }
        11 -> {
          notGiven = nullableBooleanAdapter.fromJson(reader)
          i = i and 0xfffff7ff.toInt()
        }
        12 -> {
          note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
          i = i and 0xffffefff.toInt()
        }
        13 -> {
          partOf = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          i = i and 0xffffdfff.toInt()
        }
        14 -> {
          performer =
              nullableArrayOfFHIRMedicationAdministrationPerformerAdapter.fromJson(reader)
          i = i and 0xffffbfff.toInt()
        }
        15 -> {
          prescription = nullableFHIRCBReferenceAdapter.fromJson(reader)
          i = i and 0xffff7fff.toInt()
        }
        16 -> {
          reasonCode = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          i = i and 0xfffeffff.toInt()
        }
        17 -> {
          reasonNotGiven = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          i = i and 0xfffdffff.toInt()
        }
        18 -> {
          reasonReference = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          i = i and 0xfffbffff.toInt()
        }
        19 -> {
          // status clears no mask bit; a JSON null throws at once instead of falling back to a
          // default.
          status = fHIRMedicationAdministrationStatusAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("status", "status", reader)
        }
        20 -> {
          // Handled like status: an explicit null is rejected while reading, before construction.
          subject = fHIRCBReferenceAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("subject", "subject", reader)
        }
        21 -> {
          supportingInformation = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          i = i and 0xffdfffff.toInt()
        }
        22 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          i = i and 0xffbfffff.toInt()
        }
        23 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          i = i and 0xff7fffff.toInt()
        }
        24 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          i = i and 0xfeffffff.toInt()
        }
        25 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          i = i and 0xfdffffff.toInt()
        }
        26 -> {
          id = nullableStringAdapter.fromJson(reader)
          i = i and 0xfbffffff.toInt()
        }
        27 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          i = i and 0xf7ffffff.toInt()
        }
        28 -> {
          language = nullableStringAdapter.fromJson(reader)
          i = i and 0xefffffff.toInt()
        }
        29 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          i = i and 0xdfffffff.toInt()
        }
        30 -> {
          classResourceType = nullableStringAdapter.fromJson(reader)
          i = i and 0xbfffffff.toInt()
        }
      }
    }
    reader.endObject()
    // Every optional property was present: no defaults are needed.
    if (i == 0x80180000.toInt()) {
      // status and subject are still null here if their names never appeared, hence the
      // missingProperty checks.
      return FHIRMedicationAdministration(
          category = category,
          context = context,
          definition = definition,
          device = device,
          dosage = dosage,
          effectiveDateTime = effectiveDateTime,
          effectivePeriod = effectivePeriod,
          eventHistory = eventHistory,
          identifier = identifier,
          medicationCodeableConcept = medicationCodeableConcept,
          medicationReference = medicationReference,
          notGiven = notGiven,
          note = note,
          partOf = partOf,
          performer = performer,
          prescription = prescription,
          reasonCode = reasonCode,
          reasonNotGiven = reasonNotGiven,
          reasonReference = reasonReference,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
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
    }
    // Reached when some optional name was absent. The synthetic constructor takes the mask and a
    // DefaultConstructorMarker, and each set bit makes it use that parameter's declared default.
    // For example, JSON holding only status, subject and id leaves i = 0xfbffffff, so every
    // optional member except id gets its default.
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // The argument types must match the model's 31 constructor parameters in declaration order,
      // followed by the Int mask and the marker class. Changing the model's properties means
      // updating this list and the newInstance arguments together.
      constructorRef =
          FHIRMedicationAdministration::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
          FHIRCBReference::class.java, Array<FHIRCBReference>::class.java, Array<FHIRCBReference>::class.java,
          FHIRMedicationAdministrationDosage::class.java, FHIRCBDateTime::class.java, FHIRPeriod::class.java,
          Array<FHIRCBReference>::class.java, Array<FHIRIdentifier>::class.java, FHIRCodeableConcept::class.java,
          FHIRCBReference::class.java, Boolean::class.javaObjectType, Array<FHIRAnnotation>::class.java,
          Array<FHIRCBReference>::class.java, Array<FHIRMedicationAdministrationPerformer>::class.java, FHIRCBReference::class.java,
          Array<FHIRCodeableConcept>::class.java, Array<FHIRCodeableConcept>::class.java, Array<FHIRCBReference>::class.java,
          FHIRMedicationAdministrationStatus::class.java, FHIRCBReference::class.java, Array<FHIRCBReference>::class.java,
          Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, FHIRNarrative::class.java,
          String::class.java, String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
    }
    // Required members are checked while the arguments are built, so a missing one throws
    // missingProperty instead of reaching the constructor. The marker argument is always passed as
    // null.
    return constructorRef.newInstance(category, context, definition, device, dosage, effectiveDateTime, effectivePeriod,
        eventHistory, identifier, medicationCodeableConcept, medicationReference, notGiven, note, partOf,
        performer, prescription, reasonCode, reasonNotGiven, reasonReference, status ?: throw Util.missingProperty("status", "status",
        reader), subject ?: throw Util.missingProperty("subject", "subject", reader), supportingInformation, contained, fhirExtension,
        modifierExtension, text, id, implicitRules, language, meta, classResourceType, i, null)
  }

  override fun toJson(writer: JsonWriter, value: FHIRMedicationAdministration?) {
    // This adapter cannot write a null value itself; wrapping it with nullSafe() handles null
    // before toJson is called.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every member is written, in this fixed order whatever order it was read in. Whether null
    // members appear in the output depends on the writer's serializeNulls setting.
    writer.name("category")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.category)
    writer.name("context")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.context)
    writer.name("definition")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.definition)
    writer.name("device")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.device)
    writer.name("dosage")
    nullableFHIRMedicationAdministrationDosageAdapter.toJson(writer, value.dosage)
    writer.name("effectiveDateTime")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value.effectiveDateTime)
    writer.name("effectivePeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value.effectivePeriod)
    writer.name("eventHistory")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.eventHistory)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value.identifier)
    writer.name("medicationCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.medicationCodeableConcept)
    writer.name("medicationReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.medicationReference)
    writer.name("notGiven")
    nullableBooleanAdapter.toJson(writer, value.notGiven)
    writer.name("note")
    nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value.note)
    writer.name("partOf")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.partOf)
    writer.name("performer")
    nullableArrayOfFHIRMedicationAdministrationPerformerAdapter.toJson(writer, value.performer)
    writer.name("prescription")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.prescription)
    writer.name("reasonCode")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.reasonCode)
    writer.name("reasonNotGiven")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.reasonNotGiven)
    writer.name("reasonReference")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.reasonReference)
    writer.name("status")
    // status and subject go through their own adapters but are written like every other member.
    fHIRMedicationAdministrationStatusAdapter.toJson(writer, value.status)
    writer.name("subject")
    fHIRCBReferenceAdapter.toJson(writer, value.subject)
    writer.name("supportingInformation")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.supportingInformation)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
    // fhirExtension is written back under the JSON name extension, matching the options table.
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("text")
    nullableFHIRNarrativeAdapter.toJson(writer, value.text)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("implicitRules")
    nullableStringAdapter.toJson(writer, value.implicitRules)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value.language)
    writer.name("meta")
    nullableFHIRMetaAdapter.toJson(writer, value.meta)
    // classResourceType is written under the JSON name resourceType.
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value.classResourceType)
    writer.endObject()
  }

  /**
   * The capacity of 50 only presizes the builder.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("FHIRMedicationAdministration").append(')')
  }
}

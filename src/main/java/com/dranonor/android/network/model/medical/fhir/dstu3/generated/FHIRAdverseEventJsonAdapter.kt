/*
 * Converts FHIRAdverseEvent objects to and from JSON objects with Moshi, mapping 25 JSON keys to
 * constructor parameters and properties. Reading walks the object once and hands each recognised
 * key to a nested adapter that Moshi supplied at construction. It also records in a bitmask which
 * keys appeared. If all 25 appeared, the primary constructor is called directly; otherwise a
 * reflectively found defaults constructor receives the mask so that absent parameters keep their
 * declared defaults. Writing emits every key in a fixed order, and the only state kept between
 * calls is the cached constructor.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

/**
 * All nested adapters are fetched from the given Moshi once, here at construction, so building
 * this adapter fails early if Moshi has no adapter for a property type, and later reads and writes
 * reuse them.
 */
class FHIRAdverseEventJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRAdverseEvent>() {
  @Volatile
  private var constructorRef: Constructor<FHIRAdverseEvent>? = null

  /**
   * The position of each name is both the index selectName returns and the bit cleared in
   * fromJson, so this order must match the when branches. "description", "extension" and
   * "resourceType" feed the Kotlin properties fhirDescription, fhirExtension and
   * classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "date", "eventParticipant",
      "description", "identifier", "location", "outcome", "reaction", "recorder", "referenceDocument", "seriousness",
      "study", "subject", "subjectMedicalHistory", "suspectEntity", "type", "contained", "extension",
      "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")

  /**
   * There is one adapter field per distinct property type, so several properties share a field;
   * the trailing string names one of the properties that use it.
   */
  private val nullableFHIRAdverseEventCategoryAdapter: JsonAdapter<FHIRAdverseEventCategory?> =
      moshi.adapter(FHIRAdverseEventCategory::class.java, emptySet(), "category")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")

  /**
   * Shared by eventParticipant, location, recorder and subject, each a single reference.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java, emptySet(), "eventParticipant")

  /**
   * Shared by description, id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fhirDescription")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> = moshi.adapter(FHIRIdentifier::class.java,
      emptySet(), "identifier")

  /**
   * Shared by outcome, seriousness and type.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "outcome")

  /**
   * Shared by reaction, referenceDocument, study and subjectMedicalHistory, which are all read as
   * Kotlin arrays of references.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "reaction")

  private val nullableArrayOfFHIRAdverseEventSuspectEntityAdapter: JsonAdapter<Array<FHIRAdverseEventSuspectEntity>?> =
      moshi.adapter(Types.arrayOf(FHIRAdverseEventSuspectEntity::class.java), emptySet(), "suspectEntity")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Shared by extension and modifierExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java,
      emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  /**
   * Keys may arrive in any order. Each present key is stored in its local and its bit cleared, and
   * a key given twice keeps its last value. A key written as JSON null still counts as present, so
   * that property becomes null rather than taking its default.
   */
  override fun fromJson(reader: JsonReader): FHIRAdverseEvent {
    var category: FHIRAdverseEventCategory? = null
    var date: FHIRCBDateTime? = null
    var eventParticipant: FHIRCBReference? = null
    var fhirDescription: String? = null
    var identifier: FHIRIdentifier? = null
    var location: FHIRCBReference? = null
    var outcome: FHIRCodeableConcept? = null
    var reaction: Array<FHIRCBReference>? = null
    var recorder: FHIRCBReference? = null
    var referenceDocument: Array<FHIRCBReference>? = null
    var seriousness: FHIRCodeableConcept? = null
    var study: Array<FHIRCBReference>? = null
    var subject: FHIRCBReference? = null
    var subjectMedicalHistory: Array<FHIRCBReference>? = null
    var suspectEntity: Array<FHIRAdverseEventSuspectEntity>? = null
    var type: FHIRCodeableConcept? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // One bit per property; a bit is cleared once that property was read.
    var mask0 = -1
    // The reader throws here if the next value is not a JSON object, before any local is set.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 for a key not
      // in the list.
      when (reader.selectName(options)) {
        0 -> {
          category = nullableFHIRAdverseEventCategoryAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          eventParticipant = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          fhirDescription = nullableStringAdapter.fromJson(reader)
          // (1 shl 3).inv() is all ones except bit 3, so the and clears only that bit; clearing it
          // again for a repeated key changes nothing.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          location = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          outcome = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          reaction = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          recorder = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          referenceDocument = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          seriousness = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          study = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          subject = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          subjectMedicalHistory = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          suspectEntity = nullableArrayOfFHIRAdverseEventSuspectEntityAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched key, and skipValue consumes its
          // whole value, nested objects or arrays included, so the next loop turn starts at a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfe000000 is -1 with bits 0 to 24 cleared and bits 25 to 31 still set, meaning all 25 keys
    // were seen. If only "date" were missing, bit 1 would remain set, mask0 would equal
    // 0xfe000002, and the reflective path below would run.
    if (mask0 == 0xfe000000.toInt()) {
      // Every property was present in the JSON.
      return FHIRAdverseEvent(
          category = category,
          date = date,
          eventParticipant = eventParticipant,
          fhirDescription = fhirDescription,
          identifier = identifier,
          location = location,
          outcome = outcome,
          reaction = reaction,
          recorder = recorder,
          referenceDocument = referenceDocument,
          seriousness = seriousness,
          study = study,
          subject = subject,
          subjectMedicalHistory = subjectMedicalHistory,
          suspectEntity = suspectEntity,
          type = type,
          contained = contained,
          fhirExtension = fhirExtension,
          modifierExtension = modifierExtension,
          text = text,
          id = id,
          implicitRules = implicitRules,
          language = language,
          meta = meta,
          classResourceType = resourceType
      )
    }
    // Some properties were absent: use the synthetic defaults constructor so they keep their default values.
    val localConstructor: Constructor<FHIRAdverseEvent> = this.constructorRef
        ?: FHIRAdverseEvent::class.java.getDeclaredConstructor(FHIRAdverseEventCategory::class.java,
            FHIRCBDateTime::class.java, FHIRCBReference::class.java, String::class.java,
            FHIRIdentifier::class.java, FHIRCBReference::class.java, FHIRCodeableConcept::class.java,
            Array<FHIRCBReference>::class.java, FHIRCBReference::class.java, Array<FHIRCBReference>::class.java,
            FHIRCodeableConcept::class.java, Array<FHIRCBReference>::class.java, FHIRCBReference::class.java,
            Array<FHIRCBReference>::class.java, Array<FHIRAdverseEventSuspectEntity>::class.java,
            FHIRCodeableConcept::class.java, Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java, String::class.java,
            String::class.java, FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments must follow the parameter list given to getDeclaredConstructor above: the 25
    // properties in options order, then the Int mask, then the marker slot filled with null. Each
    // bit still set in mask0 makes the defaults constructor substitute that parameter's declared
    // default for the null passed here.
    return localConstructor.newInstance(
        category,
        date,
        eventParticipant,
        fhirDescription,
        identifier,
        location,
        outcome,
        reaction,
        recorder,
        referenceDocument,
        seriousness,
        study,
        subject,
        subjectMedicalHistory,
        suspectEntity,
        type,
        contained,
        fhirExtension,
        modifierExtension,
        text,
        id,
        implicitRules,
        language,
        meta,
        resourceType,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes all 25 keys in the order of options, each through the same adapter that reads it. Null
   * properties are still handed to their adapters, so whether a null-valued key appears in the
   * output depends on the writer's null settings.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRAdverseEvent?) {
    // A null event cannot be written as an object; callers wanting null output wrap this adapter
    // with nullSafe(), which deals with null before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    nullableFHIRAdverseEventCategoryAdapter.toJson(writer, value_.category)
    writer.name("date")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
    writer.name("eventParticipant")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.eventParticipant)
    // The JSON key differs from the property name here, as it does for "extension" and
    // "resourceType" below, so renaming a key means changing both options and these names.
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("location")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.location)
    writer.name("outcome")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.outcome)
    writer.name("reaction")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.reaction)
    writer.name("recorder")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.recorder)
    writer.name("referenceDocument")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.referenceDocument)
    writer.name("seriousness")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.seriousness)
    writer.name("study")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.study)
    writer.name("subject")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.subject)
    writer.name("subjectMedicalHistory")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.subjectMedicalHistory)
    writer.name("suspectEntity")
    nullableArrayOfFHIRAdverseEventSuspectEntityAdapter.toJson(writer, value_.suspectEntity)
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
    // classResourceType is written under "resourceType", the same key fromJson reads into its
    // resourceType local before passing it as classResourceType.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * Produces "GeneratedJsonAdapter(FHIRAdverseEvent)"; 38 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FHIRAdverseEvent").append(')')
    }
}

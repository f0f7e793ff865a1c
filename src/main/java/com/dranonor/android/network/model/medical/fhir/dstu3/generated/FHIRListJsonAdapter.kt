/*
 * Converts JSON objects to and from FHIRList instances with Moshi. One delegate adapter is created
 * per property type, and those adapters are shared by all properties of that type. fromJson
 * matches each key against a fixed name table, stores the decoded value in a local, and records in
 * a bitmask which optional keys were seen. It then builds the object either through the primary
 * constructor or through a reflective default-argument constructor that receives that mask. toJson
 * writes the properties in the same fixed order and under the same JSON names.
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

class FHIRListJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRList>() {

  /**
   * The position of each name in this table is the index that selectName returns, and it is also
   * the bit number used in mask0. Reordering the table without updating the when branches and the
   * mask constants would store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "date", "emptyReason", "encounter", "entry", "identifier", "mode", "note", "orderedBy", "source",
      "status", "subject", "title", "contained", "extension", "modifierExtension", "text", "id",
      "implicitRules", "language", "meta", "resourceType")

  /**
   * This one adapter decodes and encodes code, emptyReason and orderedBy.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "code")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime?> =
      moshi.adapter(com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime::class.java, emptySet(), "date")

  /**
   * This adapter is shared by encounter, source and subject.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "encounter")

  private val nullableArrayOfFHIRListEntryAdapter: JsonAdapter<Array<FHIRListEntry>?> =
      moshi.adapter(Types.arrayOf(FHIRListEntry::class.java), emptySet(), "entry")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  private val fHIRListModeAdapter: JsonAdapter<FHIRListMode> =
      moshi.adapter(FHIRListMode::class.java, emptySet(), "mode")

  private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
      moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "note")

  private val fHIRListStatusAdapter: JsonAdapter<FHIRListStatus> =
      moshi.adapter(FHIRListStatus::class.java, emptySet(), "status")

  /**
   * This adapter handles title, id, implicitRules, language and resourceType alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * This adapter serves both the "extension" key, stored as fhirExtension, and
   * "modifierExtension".
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(),
      "meta")

  /**
   * Caches the reflective constructor so getDeclaredConstructor runs at most once per adapter in
   * the usual case. If two threads race, both look up the same constructor, and whichever write
   * lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRList>? = null

  override fun fromJson(reader: JsonReader): FHIRList {
    reader.beginObject()
    // All 32 bits start set. Each optional key that is read clears the bit equal to its index in
    // options. A set bit therefore marks a property that was absent from the JSON.
    var mask0 = -1
    var code: FHIRCodeableConcept? = null
    var date: com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime? = null
    var emptyReason: FHIRCodeableConcept? = null
    var encounter: FHIRCBReference? = null
    var entry: Array<FHIRListEntry>? = null
    var identifier: Array<FHIRIdentifier>? = null
    var mode: FHIRListMode? = null
    var note: Array<FHIRAnnotation>? = null
    var orderedBy: FHIRCodeableConcept? = null
    var source: FHIRCBReference? = null
    var status: FHIRListStatus? = null
    var subject: FHIRCBReference? = null
    var title: String? = null
    var contained: Array<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          // Index 0 clears bit 0 (mask 0xFFFFFFFE). Each later branch clears its own bit in the
          // same way. A key that appears twice keeps the later value, and its bit stays cleared.
          mask0 = mask0 and 0xFFFFFFFEu.toInt()
        }
        1 -> {
          date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFDu.toInt()
        }
        2 -> {
          emptyReason = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFBu.toInt()
        }
        3 -> {
          encounter = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7u.toInt()
        }
        4 -> {
          entry = nullableArrayOfFHIRListEntryAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEFu.toInt()
        }
        5 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDFu.toInt()
        }
        6 -> {
          // A present-but-null mode fails here with unexpectedNull. Because mode is required, it
          // clears no bit, so bit 6 stays set.
          mode = fHIRListModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode",
              reader)
        }
        7 -> {
          note = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7Fu.toInt()
        }
        8 -> {
          orderedBy = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFFu.toInt()
        }
        9 -> {
          source = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFFu.toInt()
        }
        10 -> {
          // Status is required like mode, so bit 10 is never cleared and an explicit null fails
          // immediately.
          status = fHIRListStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }
        11 -> {
          subject = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFF7FFu.toInt()
        }
        12 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFEFFFu.toInt()
        }
        13 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFDFFFu.toInt()
        }
        14 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFBFFFu.toInt()
        }
        15 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFF7FFFu.toInt()
        }
        16 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFEFFFFu.toInt()
        }
        17 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFDFFFFu.toInt()
        }
        18 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFBFFFFu.toInt()
        }
        19 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFF7FFFFu.toInt()
        }
        20 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFEFFFFFu.toInt()
        }
        21 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFDFFFFFu.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required-property checks happen only after the whole object has been consumed, so a key that
    // appears late in the JSON still counts.
    reader.endObject()
    // Every optional property was present: call the primary constructor directly.
    if (mask0 == 0xFFC00440u.toInt()) {
      // Starting from all bits set and clearing bits 0–21 except 6 and 10 leaves 0xFFC00440. For
      // example, if only title is missing, bit 12 stays set, giving 0xFFC01440, and the reflective
      // path below is taken. An absent mode or status still fails on either path, through
      // missingProperty.
      return FHIRList(
          code = code,
          date = date,
          emptyReason = emptyReason,
          encounter = encounter,
          entry = entry,
          identifier = identifier,
          mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
          note = note,
          orderedBy = orderedBy,
          source = source,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          subject = subject,
          title = title,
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
    } else {
      // The reflective path is taken whenever at least one optional key was missing, so the
      // class's own default values can apply.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameter list holds the 22 property types in declaration order, followed by an Int
        // for the mask and the marker class. It must match the constructor's parameters exactly,
        // or the lookup throws.
        localConstructor = FHIRList::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
            com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime::class.java, FHIRCodeableConcept::class.java, FHIRCBReference::class.java,
            Array<FHIRListEntry>::class.java, Array<FHIRIdentifier>::class.java, FHIRListMode::class.java,
            Array<FHIRAnnotation>::class.java, FHIRCodeableConcept::class.java, FHIRCBReference::class.java,
            FHIRListStatus::class.java, FHIRCBReference::class.java, String::class.java,
            Array<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
            FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
            FHIRMeta::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The arguments are passed positionally in the same order as the lookup. mask0 tells the
      // constructor which parameters to replace with defaults, and the final null fills the marker
      // slot. An explicit JSON null for an optional key cleared its bit, so null is passed rather
      // than the default.
      return localConstructor.newInstance(
          code,
          date,
          emptyReason,
          encounter,
          entry,
          identifier,
          mode ?: throw Util.missingProperty("mode", "mode", reader),
          note,
          orderedBy,
          source,
          status ?: throw Util.missingProperty("status", "status", reader),
          subject,
          title,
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
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRList?) {
    // A null instance is rejected here. Callers that need to write null must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is written, including nulls. Whether a null name–value pair actually appears
    // in the output depends on the writer's serializeNulls setting.
    writer.name("code")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.code)
    writer.name("date")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
    writer.name("emptyReason")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.emptyReason)
    writer.name("encounter")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.encounter)
    writer.name("entry")
    nullableArrayOfFHIRListEntryAdapter.toJson(writer, value_.entry)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("mode")
    fHIRListModeAdapter.toJson(writer, value_.mode)
    writer.name("note")
    nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value_.note)
    writer.name("orderedBy")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.orderedBy)
    writer.name("source")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.source)
    writer.name("status")
    fHIRListStatusAdapter.toJson(writer, value_.status)
    writer.name("subject")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.subject)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // The Kotlin property fhirExtension is written under the key "extension", matching index 14 of
    // options so that output can be read back.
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
    // classResourceType is written as "resourceType", mirroring index 21 on the read side.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * The builder is sized at 30 characters, which covers "GeneratedJsonAdapter(FHIRList)" exactly.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FHIRList").append(')')
  }
}

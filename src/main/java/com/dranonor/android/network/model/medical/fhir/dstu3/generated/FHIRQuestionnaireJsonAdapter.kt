/*
 * Converts FHIRQuestionnaire objects to and from JSON objects with Moshi. Each JSON property is
 * read or written by a child adapter built once in the constructor. fromJson looks up property
 * names through a fixed options table and gathers values into locals. A bitmask records which
 * optional properties appeared. It then either calls the full constructor directly or, through a
 * cached reflective constructor, lets Kotlin fill in defaults for the missing ones. toJson writes
 * all thirty properties in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

import com.squareup.moshi.internal.Util

/**
 * Moshi builds one child adapter per value type and field in the constructor, so the Moshi
 * instance passed in must already be able to resolve every FHIR type named below.
 */
public class FHIRQuestionnaireJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRQuestionnaire>() {
  @Volatile
  private var constructorRef: Constructor<FHIRQuestionnaire>? = null

  /**
   * The position of each name is the index selectName returns and the bit that fromJson clears.
   * For example, "status" at index 15 pairs with bit 0x8000. Reordering this list without changing
   * the when branches and masks in step would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("approvalDate", "code", "contact",
      "copyright", "date", "effectivePeriod", "experimental", "description", "identifier", "item",
      "jurisdiction", "lastReviewDate", "name", "publisher", "purpose", "status", "subjectType",
      "title", "url", "useContext", "version", "contained", "extension", "modifierExtension",
      "text", "id", "implicitRules", "language", "meta", "resourceType")

  /**
   * Shared by approvalDate and lastReviewDate. The last argument only labels the field in Moshi's
   * error messages.
   */
  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> = moshi.adapter(FHIRCBDate::class.java,
      emptySet(), "approvalDate")

  private val nullableArrayOfFHIRCodingAdapter: JsonAdapter<Array<FHIRCoding>?> =
      moshi.adapter(Types.arrayOf(FHIRCoding::class.java), emptySet(), "code")

  private val nullableArrayOfFHIRContactDetailAdapter: JsonAdapter<Array<FHIRContactDetail>?> =
      moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java), emptySet(), "contact")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "copyright")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java,
      emptySet(), "date")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java,
      emptySet(), "effectivePeriod")

  /**
   * Uses the boxed Boolean type so that a missing or null value stays null instead of becoming
   * false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "experimental")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  private val nullableArrayOfFHIRQuestionnaireItemAdapter: JsonAdapter<Array<FHIRQuestionnaireItem>?> =
      moshi.adapter(Types.arrayOf(FHIRQuestionnaireItem::class.java), emptySet(), "item")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?>
      = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "jurisdiction")

  /**
   * The only child adapter typed as non-nullable, because status is the one required constructor
   * argument. fromJson rejects a JSON null for it.
   */
  private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> =
      moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "subjectType")

  private val nullableArrayOfFHIRUsageContextAdapter: JsonAdapter<Array<FHIRUsageContext>?> =
      moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java), emptySet(), "useContext")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Serves both "extension" and "modifierExtension", since they share the element type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  /**
   * Consumes exactly one JSON object from the reader. It throws if status is null or missing. Any
   * exception from a child adapter propagates unchanged.
   */
  override fun fromJson(reader: JsonReader): FHIRQuestionnaire {
    // Every local starts as null. A property that is absent and one that is given as JSON null
    // therefore hold the same value here; only mask0 tells them apart.
    var approvalDate: FHIRCBDate? = null
    var code: Array<FHIRCoding>? = null
    var contact: Array<FHIRContactDetail>? = null
    var copyright: String? = null
    var date: FHIRCBDateTime? = null
    var effectivePeriod: FHIRPeriod? = null
    var experimental: Boolean? = null
    var description: String? = null
    var identifier: Array<FHIRIdentifier>? = null
    var item: Array<FHIRQuestionnaireItem>? = null
    var jurisdiction: Array<FHIRCodeableConcept>? = null
    var lastReviewDate: FHIRCBDate? = null
    var name: String? = null
    var publisher: String? = null
    var purpose: String? = null
    var status: FHIRPublicationStatus? = null
    var subjectType: Array<String>? = null
    var title: String? = null
    var url: String? = null
    var useContext: Array<FHIRUsageContext>? = null
    var version: String? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // All 32 bits start set. Each optional property that is read clears bit i, where i is its
    // options index. A JSON null still clears the bit, so the constructor then receives null
    // rather than its declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name simply overwrites the earlier value, because each branch assigns
      // unconditionally.
      when (reader.selectName(options)) {
        0 -> {
          approvalDate = nullableFHIRCBDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          code = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          copyright = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          effectivePeriod = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          experimental = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          // The JSON name "description" is stored in the local description, which becomes the
          // constructor's fhirDescription argument.
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          item = nullableArrayOfFHIRQuestionnaireItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          lastReviewDate = nullableFHIRCBDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          publisher = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          purpose = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        // Status never clears a mask bit. It has no default to fall back on, so a JSON null fails
        // immediately with the field name and reader path.
        15 -> status = fHIRPublicationStatusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        16 -> {
          subjectType = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          // The JSON name "extension" fills fhirExtension.
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        23 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00800000.inv()
        }
        24 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0x01000000.inv()
        }
        25 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x02000000.inv()
        }
        26 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x04000000.inv()
        }
        27 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x08000000.inv()
        }
        28 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 for a name not in options. Skipping both the name and its value,
          // nested contents included, keeps the reader aligned for the next property.
          reader.skipValue()
        }
      }
    }
    // Must match beginObject; it fails if the reader is not at the end of the object.
    reader.endObject()
    // 0xc0008000 has only bits 31, 30 and 15 set. The top two bits belong to no field, and bit 15
    // is status. The mask equals this constant only when all 29 optional properties were present,
    // so no defaults are needed and the plain constructor can be called. Example: a body with just
    // "status" and "id" leaves mask0 at 0xFDFFFFFF, which takes the reflective path instead.
    return if (mask0 == 0xc0008000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      FHIRQuestionnaire(
          approvalDate = approvalDate,
          code = code,
          contact = contact,
          copyright = copyright,
          date = date,
          effectivePeriod = effectivePeriod,
          experimental = experimental,
          fhirDescription = description,
          identifier = identifier,
          item = item,
          jurisdiction = jurisdiction,
          lastReviewDate = lastReviewDate,
          name = name,
          publisher = publisher,
          purpose = purpose,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          subjectType = subjectType,
          title = title,
          url = url,
          useContext = useContext,
          version = version,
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
      // The parameter list mirrors the constructor's declared types in order. Two trailing
      // parameters follow it: an int whose set bits mark arguments that should take their
      // defaults, and Moshi's marker type standing in for Kotlin's synthetic marker parameter. If
      // a property is added or retyped in FHIRQuestionnaire without updating this list, the lookup
      // fails with NoSuchMethodException.
      val localConstructor = this.constructorRef ?:
          FHIRQuestionnaire::class.java.getDeclaredConstructor(FHIRCBDate::class.java,
          Array<FHIRCoding>::class.java, Array<FHIRContactDetail>::class.java, String::class.java,
          FHIRCBDateTime::class.java, FHIRPeriod::class.java, Boolean::class.javaObjectType,
          String::class.java, Array<FHIRIdentifier>::class.java,
          Array<FHIRQuestionnaireItem>::class.java, Array<FHIRCodeableConcept>::class.java,
          FHIRCBDate::class.java, String::class.java, String::class.java, String::class.java,
          FHIRPublicationStatus::class.java, Array<String>::class.java, String::class.java,
          String::class.java, Array<FHIRUsageContext>::class.java, String::class.java,
          Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
          String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Absent optional properties are passed as null, but their set bits in mask0 make Kotlin
      // substitute the declared defaults. The trailing null fills the marker slot. Status is still
      // checked first, so a missing status throws before any instance is built.
      localConstructor.newInstance(
          approvalDate, 
          code, 
          contact, 
          copyright, 
          date, 
          effectivePeriod, 
          experimental, 
          description, 
          identifier, 
          item, 
          jurisdiction, 
          lastReviewDate, 
          name, 
          publisher, 
          purpose, 
          status ?: throw Util.missingProperty("status", "status", reader), 
          subjectType, 
          title, 
          url, 
          useContext, 
          version, 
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

  /**
   * Moshi convention: this adapter does not accept a null root value. Callers wrap it in
   * nullSafe() when a null questionnaire is possible.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRQuestionnaire?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null. With serializeNulls off, Moshi's
    // JsonWriter drops both the name and the null, so only non-null properties appear in the
    // output.
    writer.beginObject()
    writer.name("approvalDate")
    nullableFHIRCBDateAdapter.toJson(writer, value_.approvalDate)
    writer.name("code")
    nullableArrayOfFHIRCodingAdapter.toJson(writer, value_.code)
    writer.name("contact")
    nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value_.contact)
    writer.name("copyright")
    nullableStringAdapter.toJson(writer, value_.copyright)
    writer.name("date")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
    writer.name("effectivePeriod")
    nullableFHIRPeriodAdapter.toJson(writer, value_.effectivePeriod)
    writer.name("experimental")
    nullableBooleanAdapter.toJson(writer, value_.experimental)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("item")
    nullableArrayOfFHIRQuestionnaireItemAdapter.toJson(writer, value_.item)
    writer.name("jurisdiction")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
    writer.name("lastReviewDate")
    nullableFHIRCBDateAdapter.toJson(writer, value_.lastReviewDate)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("publisher")
    nullableStringAdapter.toJson(writer, value_.publisher)
    writer.name("purpose")
    nullableStringAdapter.toJson(writer, value_.purpose)
    writer.name("status")
    // status is declared non-nullable, so this always writes a value.
    fHIRPublicationStatusAdapter.toJson(writer, value_.status)
    writer.name("subjectType")
    nullableArrayOfStringAdapter.toJson(writer, value_.subjectType)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("useContext")
    nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value_.useContext)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    writer.name("extension")
    // Written under "extension", matching the name that fromJson accepts, so a round trip keeps
    // the field.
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
    // classResourceType is written under "resourceType". It is emitted like any other property,
    // whether it holds a default or a value read from JSON.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * The capacity of 39 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 17 for "FHIRQuestionnaire" and 1 for ")".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FHIRQuestionnaire").append(')')
    }
}

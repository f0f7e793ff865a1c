/*
 * Converts FHIRMessageDefinition objects to and from JSON objects with Moshi, passing each
 * property to a child adapter that the Moshi instance supplies when this class is constructed.
 * fromJson reads keys in any order and matches each one by its position in the options table. It
 * records in a bitmask which optional properties appeared, then builds the object through the
 * primary constructor or, when some were absent, through Kotlin's synthetic default-arguments
 * constructor, which it finds once by reflection and caches. toJson writes all 32 properties in a
 * fixed order. date, event and status are required: an explicit JSON null or a missing key for any
 * of them throws.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor

/**
 * One instance can serve many reads and writes; its only mutable state is the cached constructor.
 */
class FHIRMessageDefinitionJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRMessageDefinition>() {
  /**
   * The index of each name here is what selectName returns, what the when branches test and which
   * mask bit is cleared, so index n clears bit n. Reordering or inserting a name shifts every
   * branch, every mask literal and the constructor argument order, so all of them must change
   * together. These are JSON keys, and they differ from the property names for description,
   * extension and resourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowedResponse", "base",
      "category", "contact", "copyright", "date", "event", "experimental", "description", "focus",
      "identifier", "jurisdiction", "name", "parent", "publisher", "purpose", "replaces",
      "responseRequired", "status", "title", "url", "useContext", "version", "contained",
      "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta",
      "resourceType")

  /**
   * Child adapters are resolved once, here. The JSON key for each field comes from options and
   * toJson, not from the third argument.
   */
  private val nullableArrayOfFHIRMessageDefinitionAllowedResponseAdapter: JsonAdapter<Array<FHIRMessageDefinitionAllowedResponse>?> =
      moshi.adapter(Types.arrayOf(FHIRMessageDefinitionAllowedResponse::class.java), emptySet(),
      "allowedResponse")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "base")

  private val nullableFHIRMessageSignificanceCategoryAdapter: JsonAdapter<FHIRMessageSignificanceCategory?> =
      moshi.adapter(FHIRMessageSignificanceCategory::class.java, emptySet(), "category")

  private val nullableArrayOfFHIRContactDetailAdapter: JsonAdapter<Array<FHIRContactDetail>?> =
      moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java), emptySet(), "contact")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "copyright")

  /**
   * date, event and status use adapters typed as non-null, and fromJson turns an explicit JSON
   * null for these fields into Util.unexpectedNull instead of storing it.
   */
  private val fHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")

  private val fHIRCodingAdapter: JsonAdapter<FHIRCoding> =
      moshi.adapter(FHIRCoding::class.java, emptySet(), "event")

  /**
   * javaObjectType selects java.lang.Boolean, the same class passed for experimental and
   * responseRequired in the getDeclaredConstructor call.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "experimental")

  private val nullableArrayOfFHIRMessageDefinitionFocusAdapter: JsonAdapter<Array<FHIRMessageDefinitionFocus>?> =
      moshi.adapter(Types.arrayOf(FHIRMessageDefinitionFocus::class.java), emptySet(), "focus")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "jurisdiction")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "parent")

  private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> =
      moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRUsageContextAdapter: JsonAdapter<Array<FHIRUsageContext>?> =
      moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java), emptySet(), "useContext")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Shared by both extension and modifierExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRMessageDefinition>? = null

  /**
   * Each local starts null, so a key absent from the JSON leaves null here. Whether that null or
   * the class default reaches the object is decided by mask0.
   */
  override fun fromJson(reader: JsonReader): FHIRMessageDefinition {
    // -1 sets all 32 bits, one per option index. A bit is cleared when its key is read, even when
    // the value is a JSON null, so an explicit null is passed on as null. A missing key keeps its
    // bit set, and the constructor then applies the default.
    var mask0: Int = -1
    var allowedResponse: Array<FHIRMessageDefinitionAllowedResponse>? = null
    var base: FHIRCBReference? = null
    var category: FHIRMessageSignificanceCategory? = null
    var contact: Array<FHIRContactDetail>? = null
    var copyright: String? = null
    var date: FHIRCBDateTime? = null
    var event: FHIRCoding? = null
    var experimental: Boolean? = null
    var description: String? = null
    var focus: Array<FHIRMessageDefinitionFocus>? = null
    var identifier: FHIRIdentifier? = null
    var jurisdiction: Array<FHIRCodeableConcept>? = null
    var name: String? = null
    var parent: Array<FHIRCBReference>? = null
    var publisher: String? = null
    var purpose: String? = null
    var replaces: Array<FHIRCBReference>? = null
    var responseRequired: Boolean? = null
    var status: FHIRPublicationStatus? = null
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
    // beginObject throws if the next token is not an object, so a JSON array or null never reaches
    // the loop.
    reader.beginObject()
    // Duplicate keys are accepted: the later value overwrites the earlier one, and the bit is
    // already clear.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // allowedResponse
          allowedResponse =
              nullableArrayOfFHIRMessageDefinitionAllowedResponseAdapter.fromJson(reader)
          // In Kotlin these binary literals are above Int.MAX_VALUE and so are Longs. toInt()
          // wraps each one to a negative Int with only bit n clear, which here is bit 0.
          mask0 = mask0 and 0b11111111111111111111111111111110.toInt()
        }

        1 -> {
          // base
          base = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111111111101.toInt()
        }

        2 -> {
          // category
          category = nullableFHIRMessageSignificanceCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111111111011.toInt()
        }

        3 -> {
          // contact
          contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111111110111.toInt()
        }

        4 -> {
          // copyright
          copyright = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111111101111.toInt()
        }

        // Required fields clear no bit. Their presence is checked when the object is built, and a
        // JSON null is rejected here at once.
        5 -> {
          // date
          date = fHIRCBDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("date", "date", reader)
        }

        6 -> {
          // event
          event = fHIRCodingAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("event", "event", reader)
        }

        7 -> {
          // experimental
          experimental = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111101111111.toInt()
        }

        8 -> {
          // description
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111111011111111.toInt()
        }

        9 -> {
          // focus
          focus = nullableArrayOfFHIRMessageDefinitionFocusAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111110111111111.toInt()
        }

        10 -> {
          // identifier
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111101111111111.toInt()
        }

        11 -> {
          // jurisdiction
          jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111111011111111111.toInt()
        }

        12 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111110111111111111.toInt()
        }

        13 -> {
          // parent
          parent = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111101111111111111.toInt()
        }

        14 -> {
          // publisher
          publisher = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111111011111111111111.toInt()
        }

        15 -> {
          // purpose
          purpose = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111110111111111111111.toInt()
        }

        16 -> {
          // replaces
          replaces = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111101111111111111111.toInt()
        }

        17 -> {
          // responseRequired
          responseRequired = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111111011111111111111111.toInt()
        }

        18 -> {
          // status
          status = fHIRPublicationStatusAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status", "status", reader)
        }

        19 -> {
          // title
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111101111111111111111111.toInt()
        }

        20 -> {
          // url
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111111011111111111111111111.toInt()
        }

        21 -> {
          // useContext
          useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111110111111111111111111111.toInt()
        }

        22 -> {
          // version
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111101111111111111111111111.toInt()
        }

        23 -> {
          // contained
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111111011111111111111111111111.toInt()
        }

        24 -> {
          // fhirExtension
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111110111111111111111111111111.toInt()
        }

        25 -> {
          // modifierExtension
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111101111111111111111111111111.toInt()
        }

        26 -> {
          // text
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0b11111011111111111111111111111111.toInt()
        }

        27 -> {
          // id
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b11110111111111111111111111111111.toInt()
        }

        28 -> {
          // implicitRules
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b11101111111111111111111111111111.toInt()
        }

        29 -> {
          // language
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b11011111111111111111111111111111.toInt()
        }

        30 -> {
          // meta
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0b10111111111111111111111111111111.toInt()
        }

        31 -> {
          // resourceType
          resourceType = nullableStringAdapter.fromJson(reader)
          // The mask for bit 31 fits in a positive Int literal, so it needs no toInt().
          mask0 = mask0 and 0b01111111111111111111111111111111
        }

        -1 -> {
          // selectName gives -1 for names not in options. Skipping both the name and the value
          // discards the whole entry, nested content included, and keeps the reader in step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the required date, event and status bits are still set: every optional field was read
    if (mask0 == 0b00000000000001000000000001100000.toInt()) {
      // The ?: throws still matter here. Required bits are never cleared, so reaching this branch
      // says nothing about whether date, event or status were present.
      return FHIRMessageDefinition(allowedResponse, base, category, contact, copyright, date ?:
          throw Util.missingProperty("date", "date", reader), event ?: throw
          Util.missingProperty("event", "event", reader), experimental, description, focus,
          identifier, jurisdiction, name, parent, publisher, purpose, replaces, responseRequired,
          status ?: throw Util.missingProperty("status", "status", reader), title, url, useContext,
          version, contained, fhirExtension, modifierExtension, text, id, implicitRules, language,
          meta, resourceType)
    } else {
      // The volatile field is read once so the null check and the use below see the same
      // reference.
      val localConstructor: Constructor<FHIRMessageDefinition>? = this.constructorRef
      val tmpConstructor =
          if (localConstructor == null) {
            // The parameter types must list the 32 properties in primary-constructor order,
            // followed by the Int bitmask and the marker type that Kotlin adds to its
            // default-arguments constructor. A mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException. One Int covers exactly 32 parameters, so adding a property
            // would need a second mask.
            val constructor =
                FHIRMessageDefinition::class.java.getDeclaredConstructor(Array<FHIRMessageDefinitionAllowedResponse>::class.java,
                FHIRCBReference::class.java, FHIRMessageSignificanceCategory::class.java,
                Array<FHIRContactDetail>::class.java, String::class.java, FHIRCBDateTime::class.java,
                FHIRCoding::class.java, Boolean::class.javaObjectType,
                String::class.java, Array<FHIRMessageDefinitionFocus>::class.java, FHIRIdentifier::class.java,
                Array<FHIRCodeableConcept>::class.java, String::class.java,
                Array<FHIRCBReference>::class.java, String::class.java, String::class.java,
                Array<FHIRCBReference>::class.java, Boolean::class.javaObjectType,
                FHIRPublicationStatus::class.java, String::class.java,
                String::class.java, Array<FHIRUsageContext>::class.java, String::class.java,
                Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
                Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
                String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor
          } else {
            localConstructor
          }
      // mask0 tells the synthetic constructor which parameters to replace with defaults: a set bit
      // n means the value passed for parameter n is ignored and its default is used. The trailing
      // null fills the marker parameter.
      return tmpConstructor.newInstance(allowedResponse, base, category, contact, copyright, date ?:
          throw Util.missingProperty("date", "date", reader), event ?: throw
          Util.missingProperty("event", "event", reader), experimental, description, focus,
          identifier, jurisdiction, name, parent, publisher, purpose, replaces, responseRequired,
          status ?: throw Util.missingProperty("status", "status", reader), title, url,
          useContext, version, contained, fhirExtension, modifierExtension, text, id, implicitRules,
          language, meta, resourceType, mask0, null)
    }
  }

  /**
   * Writes every property in a fixed order, whether it is null or not. With JsonWriter's default
   * of serializeNulls off, a null value drops its name as well, so absent optional fields do not
   * appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRMessageDefinition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowedResponse")
    nullableArrayOfFHIRMessageDefinitionAllowedResponseAdapter.toJson(writer, value_.allowedResponse)
    writer.name("base")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.base)
    writer.name("category")
    nullableFHIRMessageSignificanceCategoryAdapter.toJson(writer, value_.category)
    writer.name("contact")
    nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value_.contact)
    writer.name("copyright")
    nullableStringAdapter.toJson(writer, value_.copyright)
    writer.name("date")
    // The required fields are written with the same non-null adapters that reject null when
    // reading.
    fHIRCBDateTimeAdapter.toJson(writer, value_.date)
    writer.name("event")
    fHIRCodingAdapter.toJson(writer, value_.event)
    writer.name("experimental")
    nullableBooleanAdapter.toJson(writer, value_.experimental)
    writer.name("description")
    // The description key is filled from fhirDescription, which mirrors option 8 on the read side.
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("focus")
    nullableArrayOfFHIRMessageDefinitionFocusAdapter.toJson(writer, value_.focus)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("jurisdiction")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("parent")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.parent)
    writer.name("publisher")
    nullableStringAdapter.toJson(writer, value_.publisher)
    writer.name("purpose")
    nullableStringAdapter.toJson(writer, value_.purpose)
    writer.name("replaces")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.replaces)
    writer.name("responseRequired")
    nullableBooleanAdapter.toJson(writer, value_.responseRequired)
    writer.name("status")
    fHIRPublicationStatusAdapter.toJson(writer, value_.status)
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
    // The key is extension while the property is fhirExtension, matching option 24.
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
    // Written from classResourceType, while fromJson passes the value read under this key to the
    // constructor as its last property.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length of GeneratedJsonAdapter(FHIRMessageDefinition): 21 + 21 + 1.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FHIRMessageDefinition").append(')')
  }
}

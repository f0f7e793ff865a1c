/*
 * Converts FHIR CodeSystem resources between JSON and FHIRCodeSystem objects with Moshi. The
 * constructor takes one delegate adapter per value type from the given Moshi. fromJson and toJson
 * send each property through those delegates. fromJson reads keys in any order into locals and
 * records in two bitmasks which defaulted constructor parameters were present. It then calls the
 * Kotlin constructor directly, or, when something was absent, calls the defaults-filling
 * constructor, which is found by reflection and cached in constructorRef. The content and status
 * properties must be present and non-null, while every other property may be absent or null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Delegate adapters are resolved once, when this adapter is built, so a type with no registered
 * adapter fails here rather than during the first read or write.
 */
public class FHIRCodeSystemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRCodeSystem>() {
  /**
   * A name's position in this list is the index selectName returns, and fromJson's when branches
   * depend on it. Inserting or reordering a name shifts every later branch and mask bit. The JSON
   * keys "description", "extension" and "resourceType" map to the Kotlin properties
   * fhirDescription, fhirExtension and classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("caseSensitive", "compositional",
      "concept", "contact", "content", "copyright", "count", "date", "experimental", "description",
      "filter", "hierarchyMeaning", "identifier", "jurisdiction", "name", "property", "publisher",
      "purpose", "status", "title", "url", "useContext", "valueSet", "version", "versionNeeded",
      "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language",
      "meta", "resourceType")

  /**
   * One Boolean adapter serves caseSensitive, compositional, experimental and versionNeeded. The
   * boxed type lets a JSON null become a Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "caseSensitive")

  /**
   * Types.arrayOf builds the array type so Moshi returns a typed Array instead of a List.
   */
  private val nullableArrayOfFHIRCodeSystemConceptAdapter:
      JsonAdapter<Array<FHIRCodeSystemConcept>?> = moshi.adapter(Types.arrayOf(FHIRCodeSystemConcept::class.java),
      emptySet(), "concept")

  private val nullableArrayOfFHIRContactDetailAdapter:
      JsonAdapter<Array<FHIRContactDetail>?> = moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java),
      emptySet(), "contact")

  /**
   * This adapter is typed non-null, so fromJson treats a null it returns as an error for the
   * required content property.
   */
  private val fHIRCodeSystemContentModeAdapter: JsonAdapter<FHIRCodeSystemContentMode> =
      moshi.adapter(FHIRCodeSystemContentMode::class.java, emptySet(), "content")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "copyright")

  /**
   * The boxed Integer type keeps count nullable. A primitive int adapter could not yield null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")

  private val nullableArrayOfFHIRCodeSystemFilterAdapter:
      JsonAdapter<Array<FHIRCodeSystemFilter>?> = moshi.adapter(Types.arrayOf(FHIRCodeSystemFilter::class.java),
      emptySet(), "filter")

  private val nullableFHIRCodeSystemHierarchyMeaningAdapter:
      JsonAdapter<FHIRCodeSystemHierarchyMeaning?> =
      moshi.adapter(FHIRCodeSystemHierarchyMeaning::class.java, emptySet(), "hierarchyMeaning")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java),
      emptySet(), "jurisdiction")

  private val nullableArrayOfFHIRCodeSystemPropertyAdapter:
      JsonAdapter<Array<FHIRCodeSystemProperty>?> = moshi.adapter(Types.arrayOf(FHIRCodeSystemProperty::class.java),
      emptySet(), "property")

  /**
   * Non-null like the content adapter, because status is also required.
   */
  private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> =
      moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRUsageContextAdapter:
      JsonAdapter<Array<FHIRUsageContext>?> = moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java),
      emptySet(), "useContext")

  private val nullableArrayOfFHIRCBResourceAdapter:
      JsonAdapter<Array<FHIRCBResource>?> = moshi.adapter(Types.arrayOf(FHIRCBResource::class.java),
      emptySet(), "contained")

  /**
   * Serves both extension and modifierExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter:
      JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
      emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRCodeSystem>? = null

  /**
   * The capacity of 36 equals the output length: 21 characters for "GeneratedJsonAdapter(", 14 for
   * the class name and 1 for ")".
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FHIRCodeSystem").append(')') }

  public override fun fromJson(reader: JsonReader): FHIRCodeSystem {
    // Each bit cleared marks a parameter read from JSON; set bits fall back to constructor defaults.
    var mask0 = -1
    // An Int holds only 32 bits, so parameters 32 and 33 (meta and resourceType) use bits 0 and 1
    // of this second mask.
    var mask1 = -1
    // Each local stays null when its key is absent, and also when the JSON value is null. The mask
    // bits tell those two cases apart.
    var caseSensitive: Boolean? = null
    var compositional: Boolean? = null
    var concept: Array<FHIRCodeSystemConcept>? = null
    var contact: Array<FHIRContactDetail>? = null
    var content: FHIRCodeSystemContentMode? = null
    var copyright: String? = null
    var count: Int? = null
    var date: FHIRCBDateTime? = null
    var experimental: Boolean? = null
    var description: String? = null
    var filter: Array<FHIRCodeSystemFilter>? = null
    var hierarchyMeaning: FHIRCodeSystemHierarchyMeaning? = null
    var identifier: FHIRIdentifier? = null
    var jurisdiction: Array<FHIRCodeableConcept>? = null
    var name: String? = null
    var property: Array<FHIRCodeSystemProperty>? = null
    var publisher: String? = null
    var purpose: String? = null
    var status: FHIRPublicationStatus? = null
    var title: String? = null
    var url: String? = null
    var useContext: Array<FHIRUsageContext>? = null
    var valueSet: String? = null
    var version: String? = null
    var versionNeeded: Boolean? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // Throws if the next token is not a JSON object.
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matched index from options, or -1 for a name not in the list. If a key appears
      // twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // The bit is cleared even when the JSON value is null. An explicit null is then passed
          // on as null instead of being replaced by the constructor default.
          caseSensitive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          compositional = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          concept = nullableArrayOfFHIRCodeSystemConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        // No mask bit is touched, because content has no default. A JSON null throws here, and an
        // absent key throws missingProperty after the loop.
        4 -> content = fHIRCodeSystemContentModeAdapter.fromJson(reader) ?: throw unexpectedNull(
            "content", "content", reader)
        5 -> {
          copyright = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          experimental = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          filter = nullableArrayOfFHIRCodeSystemFilterAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          hierarchyMeaning = nullableFHIRCodeSystemHierarchyMeaningAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          property = nullableArrayOfFHIRCodeSystemPropertyAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          publisher = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          purpose = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        // Required like content. Bit 18 is never cleared, which is why it stays set in the
        // expected mask0 value.
        18 -> status = fHIRPublicationStatusAdapter.fromJson(reader) ?: throw unexpectedNull("status",
            "status", reader)
        19 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          valueSet = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          versionNeeded = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          // The JSON key "extension" fills fhirExtension through the shared extension-array
          // adapter.
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          language = nullableStringAdapter.fromJson(reader)
          // 1 shl 31 is Int.MIN_VALUE, so its inverse 0x7FFFFFFF clears the sign bit. After this
          // key is read, mask0 can no longer be negative.
          mask0 = mask0 and (1 shl 31).inv()
        }
        32 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          // meta is constructor parameter 32, so it starts over at bit 0 of mask1.
          mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are ignored instead of rejected. skipValue also consumes nested objects
          // and arrays.
          reader.skipValue()
        }
      }
    }
    // Throws if the object has unread content or is not properly closed.
    reader.endObject()
    // Bits 4 (0x10, content) and 18 (0x40000, status) are never cleared, so a mask0 of 0x40010
    // means all 32 other bits were cleared. mask1 starts at -1 and becomes -1 and not 3, which is
    // -4, only when meta and resourceType were both read. For example, a document that omits only
    // "url" leaves bit 20 set and takes the reflective path.
    if (mask0 == 0x40010 && mask1 == -4) {
      // Every parameter with a default was read, so the constructor can be called directly.
      return FHIRCodeSystem(
          caseSensitive = caseSensitive,
          compositional = compositional,
          concept = concept,
          contact = contact,
          content = content ?: throw missingProperty("content", "content", reader),
          copyright = copyright,
          count = count,
          date = date,
          experimental = experimental,
          fhirDescription = description,
          filter = filter,
          hierarchyMeaning = hierarchyMeaning,
          identifier = identifier,
          jurisdiction = jurisdiction,
          name = name,
          property = property,
          publisher = publisher,
          purpose = purpose,
          status = status ?: throw missingProperty("status", "status", reader),
          title = title,
          url = url,
          useContext = useContext,
          valueSet = valueSet,
          version = version,
          versionNeeded = versionNeeded,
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
    // Some parameters were missing: use the synthetic defaults constructor with the masks.
    val localConstructor: Constructor<FHIRCodeSystem> = this.constructorRef
        ?: FHIRCodeSystem::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Array<FHIRCodeSystemConcept>::class.java,
            Array<FHIRContactDetail>::class.java,
            FHIRCodeSystemContentMode::class.java,
            String::class.java,
            Int::class.javaObjectType,
            FHIRCBDateTime::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            Array<FHIRCodeSystemFilter>::class.java,
            FHIRCodeSystemHierarchyMeaning::class.java,
            FHIRIdentifier::class.java,
            Array<FHIRCodeableConcept>::class.java,
            String::class.java,
            Array<FHIRCodeSystemProperty>::class.java,
            String::class.java,
            String::class.java,
            FHIRPublicationStatus::class.java,
            String::class.java,
            String::class.java,
            Array<FHIRUsageContext>::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Array<FHIRCBResource>::class.java,
            Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java,
            FHIRNarrative::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            FHIRMeta::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The synthetic constructor takes the 34 values, then mask0 and mask1, then a null marker. For
    // each set bit, it substitutes the parameter's default value. The content and status checks
    // run before reflection, so a missing required key throws missingProperty rather than reaching
    // the constructor. An exception from the constructor itself arrives wrapped in
    // InvocationTargetException.
    return localConstructor.newInstance(
        caseSensitive,
        compositional,
        concept,
        contact,
        content ?: throw missingProperty("content", "content", reader),
        copyright,
        count,
        date,
        experimental,
        description,
        filter,
        hierarchyMeaning,
        identifier,
        jurisdiction,
        name,
        property,
        publisher,
        purpose,
        status ?: throw missingProperty("status", "status", reader),
        title,
        url,
        useContext,
        valueSet,
        version,
        versionNeeded,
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
        mask1,
        null
    )
  }

  /**
   * Writes the names in the same order as the options table. Null properties go through the
   * delegates too. Whether their names appear in the output depends on the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRCodeSystem?): Unit {
    // Only the top-level value is rejected. Wrapping this adapter with nullSafe() writes a JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("caseSensitive")
    nullableBooleanAdapter.toJson(writer, value_.caseSensitive)
    writer.name("compositional")
    nullableBooleanAdapter.toJson(writer, value_.compositional)
    writer.name("concept")
    nullableArrayOfFHIRCodeSystemConceptAdapter.toJson(writer, value_.concept)
    writer.name("contact")
    nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value_.contact)
    writer.name("content")
    // content is non-null on the model, so this never writes null for it.
    fHIRCodeSystemContentModeAdapter.toJson(writer, value_.content)
    writer.name("copyright")
    nullableStringAdapter.toJson(writer, value_.copyright)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("date")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
    writer.name("experimental")
    nullableBooleanAdapter.toJson(writer, value_.experimental)
    writer.name("description")
    // The Kotlin property fhirDescription is written back under the JSON key "description", which
    // fromJson reads.
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("filter")
    nullableArrayOfFHIRCodeSystemFilterAdapter.toJson(writer, value_.filter)
    writer.name("hierarchyMeaning")
    nullableFHIRCodeSystemHierarchyMeaningAdapter.toJson(writer, value_.hierarchyMeaning)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("jurisdiction")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("property")
    nullableArrayOfFHIRCodeSystemPropertyAdapter.toJson(writer, value_.property)
    writer.name("publisher")
    nullableStringAdapter.toJson(writer, value_.publisher)
    writer.name("purpose")
    nullableStringAdapter.toJson(writer, value_.purpose)
    writer.name("status")
    fHIRPublicationStatusAdapter.toJson(writer, value_.status)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("useContext")
    nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value_.useContext)
    writer.name("valueSet")
    nullableStringAdapter.toJson(writer, value_.valueSet)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("versionNeeded")
    nullableBooleanAdapter.toJson(writer, value_.versionNeeded)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // fhirExtension is written as "extension" so the output reads back through option index 26.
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
    // classResourceType is written as "resourceType", which is option index 33 and sets bit 1 of
    // mask1 on read.
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    // Closes the object opened by beginObject.
    writer.endObject()
  }
}

/*
 * Converts FHIRStructureDefinition objects to and from JSON objects with Moshi. When reading, each
 * key is matched against a fixed option table, and its value is handed to a per-type adapter that
 * Moshi resolves once, when this adapter is built. Two int bit masks record which optional
 * properties were seen. Required properties are checked for null as they are read and for absence
 * when the object is built. If every optional key arrived, the primary constructor is called;
 * otherwise a reflectively found defaults constructor, cached in a volatile field, fills in what
 * is missing. Writing emits the same 37 keys in table order.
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
import com.squareup.moshi.internal.Util

/**
 * Each property adapter is fetched from the given Moshi instance in the field initializers, so a
 * property type Moshi cannot handle fails when this adapter is created, not on the first read.
 */
class FHIRStructureDefinitionJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRStructureDefinition>() {
  /**
   * A key's position here is the index that selectName returns and that the when branches in
   * fromJson switch on. Indexes 0 to 31 also equal bit positions in mask0, and 32 to 36 map to
   * bits 0 to 4 of mask1, so inserting or reordering a key shifts every later branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("abstract", "baseDefinition",
      "contact", "context", "contextInvariant", "contextType", "copyright", "date", "derivation",
      "differential", "experimental", "description", "fhirVersion", "identifier", "jurisdiction",
      "keyword", "kind", "mapping", "name", "publisher", "purpose", "snapshot", "status", "title",
      "type", "url", "useContext", "version", "contained", "extension", "modifierExtension", "text",
      "id", "implicitRules", "language", "meta", "resourceType")

  /**
   * In Kotlin, Boolean::class.java is the primitive boolean class, and this adapter serves the
   * required abstract property; nullableBooleanAdapter uses the boxed type instead so that
   * experimental can be null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java, emptySet(),
      "abstract")

  /**
   * One instance serves every optional string property, from baseDefinition through resourceType.
   * The last argument only names the first user in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "baseDefinition")

  private val nullableArrayOfFHIRContactDetailAdapter: JsonAdapter<Array<FHIRContactDetail>?> =
      moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java), emptySet(), "contact")

  /**
   * Shared by context and contextInvariant, which have the same array-of-string type.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter(Types.arrayOf(
      String::class.java), emptySet(), "context")

  private val nullableFHIRExtensionContextAdapter: JsonAdapter<FHIRExtensionContext?> =
      moshi.adapter(FHIRExtensionContext::class.java, emptySet(), "contextType")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")

  private val nullableFHIRTypeDerivationRuleAdapter: JsonAdapter<FHIRTypeDerivationRule?> =
      moshi.adapter(FHIRTypeDerivationRule::class.java, emptySet(), "derivation")

  private val nullableFHIRStructureDefinitionDifferentialAdapter:
      JsonAdapter<FHIRStructureDefinitionDifferential?> =
      moshi.adapter(FHIRStructureDefinitionDifferential::class.java, emptySet(), "differential")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "experimental")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "jurisdiction")

  private val nullableArrayOfFHIRCodingAdapter: JsonAdapter<Array<FHIRCoding>?> =
      moshi.adapter(Types.arrayOf(FHIRCoding::class.java), emptySet(), "keyword")

  /**
   * Non-nullable adapters like this one, stringAdapter and fHIRPublicationStatusAdapter back
   * required properties, and fromJson still guards each of their results with an Elvis throw.
   */
  private val fHIRStructureDefinitionKindAdapter: JsonAdapter<FHIRStructureDefinitionKind> =
      moshi.adapter(FHIRStructureDefinitionKind::class.java, emptySet(), "kind")

  private val nullableArrayOfFHIRStructureDefinitionMappingAdapter:
      JsonAdapter<Array<FHIRStructureDefinitionMapping>?> =
      moshi.adapter(Types.arrayOf(FHIRStructureDefinitionMapping::class.java), emptySet(), "mapping")

  /**
   * Serves the required name, type and url properties, while optional strings go through
   * nullableStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableFHIRStructureDefinitionSnapshotAdapter:
      JsonAdapter<FHIRStructureDefinitionSnapshot?> =
      moshi.adapter(FHIRStructureDefinitionSnapshot::class.java, emptySet(), "snapshot")

  private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> =
      moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRUsageContextAdapter: JsonAdapter<Array<FHIRUsageContext>?> =
      moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java), emptySet(), "useContext")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Serves both extension and modifierExtension; the label fhirExtension differs from the JSON key
   * extension but only feeds error messages.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  /**
   * Holds the defaults constructor after its first reflective lookup. Being volatile, a stored
   * reference is seen by other threads, and a race between readers only repeats a lookup of the
   * same signature.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRStructureDefinition>? = null

  override fun fromJson(reader: JsonReader): FHIRStructureDefinition {
    // Both masks start with every bit set, meaning absent; a bit still set at construction tells
    // the defaults constructor to use that parameter's default.
    var mask0 = -1
    var mask1 = -1
    // After the loop, a null here means the key was absent or, for an optional property, present
    // with a JSON null.
    var abstract_: Boolean? = null
    var baseDefinition: String? = null
    var contact: Array<FHIRContactDetail>? = null
    var context: Array<String>? = null
    var contextInvariant: Array<String>? = null
    var contextType: FHIRExtensionContext? = null
    var copyright: String? = null
    var date: FHIRCBDateTime? = null
    var derivation: FHIRTypeDerivationRule? = null
    var differential: FHIRStructureDefinitionDifferential? = null
    var experimental: Boolean? = null
    var description: String? = null
    var fhirVersion: String? = null
    var identifier: Array<FHIRIdentifier>? = null
    var jurisdiction: Array<FHIRCodeableConcept>? = null
    var keyword: Array<FHIRCoding>? = null
    var kind: FHIRStructureDefinitionKind? = null
    var mapping: Array<FHIRStructureDefinitionMapping>? = null
    var name: String? = null
    var publisher: String? = null
    var purpose: String? = null
    var snapshot: FHIRStructureDefinitionSnapshot? = null
    var status: FHIRPublicationStatus? = null
    var title: String? = null
    var type: String? = null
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
    // beginObject throws if the next token is not an object, so an array or primitive fails before
    // any property is read.
    reader.beginObject()
    // Keys may arrive in any order, and a repeated key overwrites the earlier value because each
    // branch simply assigns.
    while (reader.hasNext()) {
      // Each optional property that was read clears its bit in mask0 or mask1
      when (reader.selectName(options)) {
        // Required properties clear no mask bit. A JSON null here fails at once with
        // unexpectedNull, while a missing key is caught only after the loop by missingProperty.
        0 -> abstract_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "abstract_", "abstract", reader)
        1 -> {
          baseDefinition = nullableStringAdapter.fromJson(reader)
          // A key present with an explicit null still clears its bit, so the property ends up null
          // rather than taking its default.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          context = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          contextInvariant = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          contextType = nullableFHIRExtensionContextAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          copyright = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          derivation = nullableFHIRTypeDerivationRuleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          differential = nullableFHIRStructureDefinitionDifferentialAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          experimental = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          fhirVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          keyword = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        // kind is required like abstract, so bit 16 of mask0 stays set even after the key is read.
        16 -> kind = fHIRStructureDefinitionKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "kind", "kind", reader)
        17 -> {
          mapping = nullableArrayOfFHIRStructureDefinitionMappingAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        19 -> {
          publisher = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          purpose = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          snapshot = nullableFHIRStructureDefinitionSnapshotAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> status = fHIRPublicationStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "status", "status", reader)
        23 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        25 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        26 -> {
          useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          // Bit 31 is the sign bit, so 1 shl 31 is Int.MIN_VALUE and its inverse is 0x7fffffff;
          // the AND still clears just that one bit.
          mask0 = mask0 and (1 shl 31).inv()
        }
        // Option indexes past 31 no longer fit in mask0, so index 32 clears bit 0 of mask1, index
        // 33 bit 1, and so on up to index 36 and bit 4.
        32 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        34 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 2).inv()
        }
        35 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 3).inv()
        }
        36 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 4).inv()
        }
        -1 -> {
          // selectName returned -1 for a key outside the option table. Skipping both name and
          // value drops it along with any nested content and leaves the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before any required-property check, so a structurally broken
    // object fails on structure before a missing property is reported.
    reader.endObject()
    // When every optional key was read, only the six required bits 0, 16, 18, 22, 24 and 25 remain
    // in mask0: 0x1 + 0x10000 + 0x40000 + 0x400000 + 0x1000000 + 0x2000000 = 0x03450001. mask1
    // then has bits 0 to 4 cleared, giving 0xffffffe0. If one optional key such as title is
    // missing, bit 23 stays set and the else branch runs.
    if (mask0 == 0x03450001 && mask1 == 0xffffffe0.toInt()) {
      // Every optional property was present, so the primary constructor can be used directly
      return FHIRStructureDefinition(
          abstract_ ?: throw Util.missingProperty("abstract_", "abstract", reader),
          baseDefinition,
          contact,
          context,
          contextInvariant,
          contextType,
          copyright,
          date,
          derivation,
          differential,
          experimental,
          description,
          fhirVersion,
          identifier,
          jurisdiction,
          keyword,
          kind ?: throw Util.missingProperty("kind", "kind", reader),
          mapping,
          name ?: throw Util.missingProperty("name", "name", reader),
          publisher,
          purpose,
          snapshot,
          status ?: throw Util.missingProperty("status", "status", reader),
          title,
          type ?: throw Util.missingProperty("type", "type", reader),
          url ?: throw Util.missingProperty("url", "url", reader),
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
          resourceType
      )
    } else {
      // Absent properties take their default values through the synthetic defaults constructor
      val localConstructor: Constructor<FHIRStructureDefinition> = this.constructorRef
          ?: FHIRStructureDefinition::class.java.getDeclaredConstructor(
              Boolean::class.javaPrimitiveType,
              String::class.java,
              Array<FHIRContactDetail>::class.java,
              Array<String>::class.java,
              Array<String>::class.java,
              FHIRExtensionContext::class.java,
              String::class.java,
              FHIRCBDateTime::class.java,
              FHIRTypeDerivationRule::class.java,
              FHIRStructureDefinitionDifferential::class.java,
              Boolean::class.javaObjectType,
              String::class.java,
              String::class.java,
              Array<FHIRIdentifier>::class.java,
              Array<FHIRCodeableConcept>::class.java,
              Array<FHIRCoding>::class.java,
              FHIRStructureDefinitionKind::class.java,
              Array<FHIRStructureDefinitionMapping>::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              FHIRStructureDefinitionSnapshot::class.java,
              FHIRPublicationStatus::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Array<FHIRUsageContext>::class.java,
              String::class.java,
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
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Arguments follow the type list above: the 37 property values, then mask0 and mask1, then
      // null for the DefaultConstructorMarker slot. That list must match the class exactly, or
      // getDeclaredConstructor throws NoSuchMethodException on the first object lacking an
      // optional key. Required values are checked here just as in the other branch, because the
      // masks do not track them.
      return localConstructor.newInstance(
          abstract_ ?: throw Util.missingProperty("abstract_", "abstract", reader),
          baseDefinition,
          contact,
          context,
          contextInvariant,
          contextType,
          copyright,
          date,
          derivation,
          differential,
          experimental,
          description,
          fhirVersion,
          identifier,
          jurisdiction,
          keyword,
          kind ?: throw Util.missingProperty("kind", "kind", reader),
          mapping,
          name ?: throw Util.missingProperty("name", "name", reader),
          publisher,
          purpose,
          snapshot,
          status ?: throw Util.missingProperty("status", "status", reader),
          title,
          type ?: throw Util.missingProperty("type", "type", reader),
          url ?: throw Util.missingProperty("url", "url", reader),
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
          mask1,
          null
      )
    }
  }

  /**
   * Writes every key in option-table order, each through the adapter fromJson uses for it. Null
   * optional values are passed on as null, and whether they appear as JSON nulls depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRStructureDefinition?) {
    // A null root value is rejected here; wrapping this adapter with nullSafe() makes Moshi write
    // a JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("abstract")
    // The Kotlin property isAbstract goes out under the key abstract, which is option 0 on the
    // read side.
    booleanAdapter.toJson(writer, value_.isAbstract)
    writer.name("baseDefinition")
    nullableStringAdapter.toJson(writer, value_.baseDefinition)
    writer.name("contact")
    nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value_.contact)
    writer.name("context")
    nullableArrayOfStringAdapter.toJson(writer, value_.context)
    writer.name("contextInvariant")
    nullableArrayOfStringAdapter.toJson(writer, value_.contextInvariant)
    writer.name("contextType")
    nullableFHIRExtensionContextAdapter.toJson(writer, value_.contextType)
    writer.name("copyright")
    nullableStringAdapter.toJson(writer, value_.copyright)
    writer.name("date")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
    writer.name("derivation")
    nullableFHIRTypeDerivationRuleAdapter.toJson(writer, value_.derivation)
    writer.name("differential")
    nullableFHIRStructureDefinitionDifferentialAdapter.toJson(writer, value_.differential)
    writer.name("experimental")
    nullableBooleanAdapter.toJson(writer, value_.experimental)
    writer.name("description")
    // The property fhirDescription is written under the key description, which fromJson reads into
    // its description local.
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("fhirVersion")
    nullableStringAdapter.toJson(writer, value_.fhirVersion)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("jurisdiction")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
    writer.name("keyword")
    nullableArrayOfFHIRCodingAdapter.toJson(writer, value_.keyword)
    writer.name("kind")
    fHIRStructureDefinitionKindAdapter.toJson(writer, value_.kind)
    writer.name("mapping")
    nullableArrayOfFHIRStructureDefinitionMappingAdapter.toJson(writer, value_.mapping)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("publisher")
    nullableStringAdapter.toJson(writer, value_.publisher)
    writer.name("purpose")
    nullableStringAdapter.toJson(writer, value_.purpose)
    writer.name("snapshot")
    nullableFHIRStructureDefinitionSnapshotAdapter.toJson(writer, value_.snapshot)
    writer.name("status")
    fHIRPublicationStatusAdapter.toJson(writer, value_.status)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("useContext")
    nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value_.useContext)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    writer.name("extension")
    // fhirExtension is written under the key extension, the same key option 29 reads back.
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
    // classResourceType is written as resourceType, which fromJson passes as the last property
    // argument to the constructor.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * Gives the adapter a readable label wherever it is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(FHIRStructureDefinition)"
}

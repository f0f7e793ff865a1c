/*
 * Converts between JSON objects and FHIRCapabilityStatement values using Moshi, reading the 36
 * keys in the options table and writing them back in that same order. At construction it gets one
 * Moshi adapter per distinct property type and reuses it for every property of that type; fromJson
 * and toJson then pass each value to those adapters. While reading, two Int bit masks record which
 * optional keys appeared, and the masks decide whether the plain constructor or Kotlin's defaults
 * constructor builds the result. That defaults constructor is found by reflection the first time a
 * read needs it and is then cached in constructorRef.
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
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only during construction, to resolve the delegate adapters; it is not
 * kept as a property, and the only state that changes after construction is the cached
 * constructor.
 */
public class FHIRCapabilityStatementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRCapabilityStatement>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so the when
   * branches and the mask bit numbers depend on this order, and inserting or moving a name shifts
   * every later branch. Indices 0 to 31 map to bits of mask0, and indices 32 to 35 map to bits 0
   * to 3 of mask1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("acceptUnknown", "contact",
      "copyright", "date", "document", "experimental", "description", "fhirVersion", "format",
      "implementation", "implementationGuide", "instantiates", "jurisdiction", "kind", "messaging",
      "name", "patchFormat", "profile", "publisher", "purpose", "rest", "software", "status",
      "title", "url", "useContext", "version", "contained", "extension", "modifierExtension",
      "text", "id", "implicitRules", "language", "meta", "resourceType")

  /**
   * Non-nullable adapter: when it yields null for a JSON null, fromJson throws unexpectedNull. So
   * acceptUnknown may be absent, which is reported later as missing, but it can never be
   * explicitly null.
   */
  private val fHIRUnknownContentCodeAdapter: JsonAdapter<FHIRUnknownContentCode> =
      moshi.adapter(FHIRUnknownContentCode::class.java, emptySet(), "acceptUnknown")

  private val nullableArrayOfFHIRContactDetailAdapter:
      JsonAdapter<Array<FHIRContactDetail>?> =
      moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java), emptySet(), "contact")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "copyright")

  private val fHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")

  private val nullableArrayOfFHIRCapabilityStatementDocumentAdapter:
      JsonAdapter<Array<FHIRCapabilityStatementDocument>?> =
      moshi.adapter(Types.arrayOf(FHIRCapabilityStatementDocument::class.java), emptySet(),
      "document")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean, so a JSON null can be read as null
   * instead of needing a primitive value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "experimental")

  /**
   * Used only for fhirVersion, the one required String property; fromJson rejects a null result
   * from it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fhirVersion")

  /**
   * This non-nullable array adapter serves only the required format property, while the nullable
   * one below serves implementationGuide, instantiates and patchFormat.
   */
  private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "format")

  private val nullableFHIRCapabilityStatementImplementationAdapter:
      JsonAdapter<FHIRCapabilityStatementImplementation?> =
      moshi.adapter(FHIRCapabilityStatementImplementation::class.java, emptySet(),
      "implementation")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "implementationGuide")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "jurisdiction")

  private val fHIRCapabilityStatementKindAdapter: JsonAdapter<FHIRCapabilityStatementKind> =
      moshi.adapter(FHIRCapabilityStatementKind::class.java, emptySet(), "kind")

  private val nullableArrayOfFHIRCapabilityStatementMessagingAdapter:
      JsonAdapter<Array<FHIRCapabilityStatementMessaging>?> =
      moshi.adapter(Types.arrayOf(FHIRCapabilityStatementMessaging::class.java), emptySet(),
      "messaging")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "profile")

  private val nullableArrayOfFHIRCapabilityStatementRestAdapter:
      JsonAdapter<Array<FHIRCapabilityStatementRest>?> =
      moshi.adapter(Types.arrayOf(FHIRCapabilityStatementRest::class.java), emptySet(), "rest")

  private val nullableFHIRCapabilityStatementSoftwareAdapter:
      JsonAdapter<FHIRCapabilityStatementSoftware?> =
      moshi.adapter(FHIRCapabilityStatementSoftware::class.java, emptySet(), "software")

  private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> =
      moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRUsageContextAdapter: JsonAdapter<Array<FHIRUsageContext>?> =
      moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java), emptySet(), "useContext")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * One adapter serves both extension and modifierExtension, since both hold FHIRExtension arrays.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRCapabilityStatement>? = null

  /**
   * Reads one JSON object into local variables, one per property, and builds the result with a
   * single constructor call after endObject. A JSON null on a required key fails at once with
   * unexpectedNull, while an absent required key fails later with missingProperty. A JSON null on
   * an optional key still clears that key's bit, so the property becomes null rather than its
   * declared default.
   */
  public override fun fromJson(reader: JsonReader): FHIRCapabilityStatement {
    // Each cleared bit marks an optional property that was present in the JSON.
    var mask0 = -1
    // Holds the properties at option indices 32 to 35 in bits 0 to 3; bits 4 to 31 are never
    // touched and stay set.
    var mask1 = -1
    var acceptUnknown: FHIRUnknownContentCode? = null
    var contact: Array<FHIRContactDetail>? = null
    var copyright: String? = null
    var date: FHIRCBDateTime? = null
    var document: Array<FHIRCapabilityStatementDocument>? = null
    var experimental: Boolean? = null
    // Receives the JSON key "description", which the model calls fhirDescription.
    var fhirDescription: String? = null
    var fhirVersion: String? = null
    var format: Array<String>? = null
    var implementation: FHIRCapabilityStatementImplementation? = null
    var implementationGuide: Array<String>? = null
    var instantiates: Array<String>? = null
    var jurisdiction: Array<FHIRCodeableConcept>? = null
    var kind: FHIRCapabilityStatementKind? = null
    var messaging: Array<FHIRCapabilityStatementMessaging>? = null
    var name: String? = null
    var patchFormat: Array<String>? = null
    var profile: Array<FHIRCBReference>? = null
    var publisher: String? = null
    var purpose: String? = null
    var rest: Array<FHIRCapabilityStatementRest>? = null
    var software: FHIRCapabilityStatementSoftware? = null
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
    // Receives the JSON key "resourceType" and is later passed to the model's classResourceType
    // parameter.
    var resourceType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 for a key
      // that is not in the table.
      when (reader.selectName(options)) {
        // Required branches assign without touching a mask; a null here throws at once, naming the
        // property and the reader's path.
        0 -> acceptUnknown = fHIRUnknownContentCodeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("acceptUnknown", "acceptUnknown", reader)
        1 -> {
          contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
          // Example: mask0 starts at -1 (0xFFFFFFFF), and reading "contact" ANDs it with the
          // inverse of 0x2, which gives 0xFFFFFFFD.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          copyright = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> date = fHIRCBDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        4 -> {
          document = nullableArrayOfFHIRCapabilityStatementDocumentAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          experimental = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          fhirDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> fhirVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fhirVersion",
            "fhirVersion", reader)
        8 -> format = arrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
            "format", reader)
        9 -> {
          implementation = nullableFHIRCapabilityStatementImplementationAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          implementationGuide = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          instantiates = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> kind = fHIRCapabilityStatementKindAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("kind", "kind", reader)
        14 -> {
          messaging = nullableArrayOfFHIRCapabilityStatementMessagingAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          patchFormat = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          profile = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          publisher = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          purpose = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          rest = nullableArrayOfFHIRCapabilityStatementRestAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          software = nullableFHIRCapabilityStatementSoftwareAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> status = fHIRPublicationStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        23 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        // 1 shl 31 is Int.MIN_VALUE (0x80000000), so its inverse 0x7FFFFFFF clears the sign bit.
        // This uses up all 32 bits of mask0, which is why the remaining properties move to mask1.
        31 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 31).inv()
        }
        // Index 32 starts again at bit 0 of mask1, so each bit number here is the option index
        // minus 32.
        32 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        34 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 2).inv()
        }
        35 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 3).inv()
        }
        -1 -> {
          // selectName leaves an unmatched name unread, so skipName must run before skipValue,
          // which then discards the whole value, including any nested object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional properties present: no defaults are needed.
    if (mask0 == 0x00402189 && mask1 == 0xfffffff0.toInt()) {
      // The constant 0x00402189 is exactly the six required bits (0x1 + 0x8 + 0x80 + 0x100 +
      // 0x2000 + 0x400000), and 0xfffffff0 is mask1 with bits 0 to 3 cleared. So this branch runs
      // only when all 30 optional keys appeared. Required keys play no part in the test, so their
      // absence must still be caught here with missingProperty.
      return FHIRCapabilityStatement(
          acceptUnknown = acceptUnknown ?: throw Util.missingProperty("acceptUnknown", "acceptUnknown",
              reader),
          contact = contact,
          copyright = copyright,
          date = date ?: throw Util.missingProperty("date", "date", reader),
          document = document,
          experimental = experimental,
          fhirDescription = fhirDescription,
          fhirVersion = fhirVersion ?: throw Util.missingProperty("fhirVersion", "fhirVersion", reader),
          format = format ?: throw Util.missingProperty("format", "format", reader),
          implementation = implementation,
          implementationGuide = implementationGuide,
          instantiates = instantiates,
          jurisdiction = jurisdiction,
          kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
          messaging = messaging,
          name = name,
          patchFormat = patchFormat,
          profile = profile,
          publisher = publisher,
          purpose = purpose,
          rest = rest,
          software = software,
          status = status ?: throw Util.missingProperty("status", "status", reader),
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
      // Use the synthetic defaults constructor so absent properties get their default values.
      val localConstructor: Constructor<FHIRCapabilityStatement> = this.constructorRef ?:
          FHIRCapabilityStatement::class.java.getDeclaredConstructor(FHIRUnknownContentCode::class.java,
          Array<FHIRContactDetail>::class.java, String::class.java, FHIRCBDateTime::class.java,
          Array<FHIRCapabilityStatementDocument>::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, Array<String>::class.java,
          FHIRCapabilityStatementImplementation::class.java, Array<String>::class.java,
          Array<String>::class.java, Array<FHIRCodeableConcept>::class.java,
          FHIRCapabilityStatementKind::class.java, Array<FHIRCapabilityStatementMessaging>::class.java,
          String::class.java, Array<String>::class.java, Array<FHIRCBReference>::class.java,
          String::class.java, String::class.java, Array<FHIRCapabilityStatementRest>::class.java,
          FHIRCapabilityStatementSoftware::class.java, FHIRPublicationStatus::class.java,
          String::class.java, String::class.java, Array<FHIRUsageContext>::class.java,
          String::class.java, Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
          String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor takes the 36 property values, then mask0 and mask1, then a null
      // marker; a set bit makes it use that parameter's default. For example, if a document has
      // only the six required keys, both masks stay -1 and every optional property takes its
      // default. The types given to getDeclaredConstructor must match the parameter order exactly,
      // or the lookup throws NoSuchMethodException.
      return localConstructor.newInstance(
          acceptUnknown ?: throw Util.missingProperty("acceptUnknown", "acceptUnknown", reader),
          contact,
          copyright,
          date ?: throw Util.missingProperty("date", "date", reader),
          document,
          experimental,
          fhirDescription,
          fhirVersion ?: throw Util.missingProperty("fhirVersion", "fhirVersion", reader),
          format ?: throw Util.missingProperty("format", "format", reader),
          implementation,
          implementationGuide,
          instantiates,
          jurisdiction,
          kind ?: throw Util.missingProperty("kind", "kind", reader),
          messaging,
          name,
          patchFormat,
          profile,
          publisher,
          purpose,
          rest,
          software,
          status ?: throw Util.missingProperty("status", "status", reader),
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
          mask1,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property in options order, null ones included. Whether null properties actually
   * appear in the output depends on the writer's serializeNulls setting. Required properties go
   * through the non-nullable adapters.
   */
  public override fun toJson(writer: JsonWriter, value: FHIRCapabilityStatement?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("acceptUnknown")
    fHIRUnknownContentCodeAdapter.toJson(writer, value.acceptUnknown)
    writer.name("contact")
    nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value.contact)
    writer.name("copyright")
    nullableStringAdapter.toJson(writer, value.copyright)
    writer.name("date")
    fHIRCBDateTimeAdapter.toJson(writer, value.date)
    writer.name("document")
    nullableArrayOfFHIRCapabilityStatementDocumentAdapter.toJson(writer, value.document)
    writer.name("experimental")
    nullableBooleanAdapter.toJson(writer, value.experimental)
    // fhirDescription is written under the JSON key "description", matching option index 6 on
    // read.
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.fhirDescription)
    writer.name("fhirVersion")
    stringAdapter.toJson(writer, value.fhirVersion)
    writer.name("format")
    arrayOfStringAdapter.toJson(writer, value.format)
    writer.name("implementation")
    nullableFHIRCapabilityStatementImplementationAdapter.toJson(writer, value.implementation)
    writer.name("implementationGuide")
    nullableArrayOfStringAdapter.toJson(writer, value.implementationGuide)
    writer.name("instantiates")
    nullableArrayOfStringAdapter.toJson(writer, value.instantiates)
    writer.name("jurisdiction")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.jurisdiction)
    writer.name("kind")
    fHIRCapabilityStatementKindAdapter.toJson(writer, value.kind)
    writer.name("messaging")
    nullableArrayOfFHIRCapabilityStatementMessagingAdapter.toJson(writer, value.messaging)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("patchFormat")
    nullableArrayOfStringAdapter.toJson(writer, value.patchFormat)
    writer.name("profile")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.profile)
    writer.name("publisher")
    nullableStringAdapter.toJson(writer, value.publisher)
    writer.name("purpose")
    nullableStringAdapter.toJson(writer, value.purpose)
    writer.name("rest")
    nullableArrayOfFHIRCapabilityStatementRestAdapter.toJson(writer, value.rest)
    writer.name("software")
    nullableFHIRCapabilityStatementSoftwareAdapter.toJson(writer, value.software)
    writer.name("status")
    fHIRPublicationStatusAdapter.toJson(writer, value.status)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("useContext")
    nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value.useContext)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value.version)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
    // fhirExtension is written as "extension", and classResourceType as "resourceType" below, so
    // both map back to the same properties in fromJson.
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
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value.classResourceType)
    writer.endObject()
  }

  /**
   * The initial capacity of 45 equals the length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 23 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FHIRCapabilityStatement").append(')') }
}

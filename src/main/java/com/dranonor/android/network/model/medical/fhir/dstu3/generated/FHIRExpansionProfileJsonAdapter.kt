/*
 * Converts FHIR ExpansionProfile resources between JSON objects and FHIRExpansionProfile instances
 * using Moshi. On read, each JSON name is matched against a fixed option list, and its value goes
 * to an adapter for that value type. A bitmask records which properties appeared, and that mask
 * decides whether the plain constructor or Kotlin's reflective defaults constructor builds the
 * object. On write, every property is emitted in the same order through the same adapters. Only
 * status is required, so the option positions, the mask bits and the constructor's parameter order
 * must stay aligned.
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
 * Holds one child adapter per value type rather than per property, so several properties share a
 * single adapter instance. All of them are resolved from the given Moshi when this adapter is
 * built.
 */
class FHIRExpansionProfileJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRExpansionProfile>() {

  /**
   * selectName returns a name's position in this list, so position N selects when-branch N and bit
   * N of mask0. It also selects the N-th parameter of the defaults constructor. Inserting or
   * reordering a name therefore shifts all three at once. The JSON names description, extension
   * and resourceType feed the properties fhirDescription, fhirExtension and classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activeOnly",
      "contact",
      "date",
      "designation",
      "displayLanguage",
      "excludeNested",
      "excludeNotForUI",
      "excludePostCoordinated",
      "excludedSystem",
      "experimental",
      "description",
      "fixedVersion",
      "identifier",
      "includeDefinition",
      "includeDesignations",
      "jurisdiction",
      "limitedExpansion",
      "name",
      "publisher",
      "status",
      "url",
      "useContext",
      "version",
      "contained",
      "extension",
      "modifierExtension",
      "text",
      "id",
      "implicitRules",
      "language",
      "meta",
      "resourceType")

  /**
   * Shared by all eight Boolean properties; the boxed Boolean type lets a JSON null come back as a
   * Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "activeOnly")

  private val nullableArrayOfFHIRContactDetailAdapter: JsonAdapter<Array<FHIRContactDetail>?> =
      moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java), emptySet(), "contact")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java,
      emptySet(), "date")

  private val nullableFHIRExpansionProfileDesignationAdapter:
      JsonAdapter<FHIRExpansionProfileDesignation?> = moshi.adapter(FHIRExpansionProfileDesignation::class.java,
      emptySet(), "designation")

  /**
   * Shared by all ten String properties, from displayLanguage through resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "displayLanguage")

  private val nullableFHIRExpansionProfileExcludedSystemAdapter:
      JsonAdapter<FHIRExpansionProfileExcludedSystem?> = moshi.adapter(FHIRExpansionProfileExcludedSystem::class.java,
      emptySet(), "excludedSystem")

  private val nullableArrayOfFHIRExpansionProfileFixedVersionAdapter:
      JsonAdapter<Array<FHIRExpansionProfileFixedVersion>?> = moshi.adapter(Types.arrayOf(FHIRExpansionProfileFixedVersion::class.java),
      emptySet(), "fixedVersion")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "jurisdiction")

  /**
   * This is the only adapter typed as non-null. fromJson turns a null result into an error, and
   * toJson always passes a status value.
   */
  private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> =
      moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRUsageContextAdapter: JsonAdapter<Array<FHIRUsageContext>?> =
      moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java), emptySet(), "useContext")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Serves both extension and modifierExtension, which share the same array type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(),
      "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRExpansionProfile>? = null

  /**
   * Reads exactly one JSON object. A JSON null for an optional property still clears its bit, so
   * that property becomes null rather than its default. A repeated name overwrites the earlier
   * value, and its bit is simply cleared again.
   */
  override fun fromJson(reader: JsonReader): FHIRExpansionProfile {
    // Each cleared bit marks a property that was read; set bits fall back to constructor defaults.
    var mask0 = -1
    // Every local starts null, meaning not yet seen; only status is checked for null after the
    // loop.
    var activeOnly: Boolean? = null
    var contact: Array<FHIRContactDetail>? = null
    var date: FHIRCBDateTime? = null
    var designation: FHIRExpansionProfileDesignation? = null
    var displayLanguage: String? = null
    var excludeNested: Boolean? = null
    var excludeNotForUI: Boolean? = null
    var excludePostCoordinated: Boolean? = null
    var excludedSystem: FHIRExpansionProfileExcludedSystem? = null
    var experimental: Boolean? = null
    var description: String? = null
    var fixedVersion: Array<FHIRExpansionProfileFixedVersion>? = null
    var identifier: FHIRIdentifier? = null
    var includeDefinition: Boolean? = null
    var includeDesignations: Boolean? = null
    var jurisdiction: Array<FHIRCodeableConcept>? = null
    var limitedExpansion: Boolean? = null
    var name: String? = null
    var publisher: String? = null
    var status: FHIRPublicationStatus? = null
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
    // Moshi's reader fails here if the next token is not the start of an object.
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any name not in options, which routes it to the skip branch.
      when (reader.selectName(options)) {
        0 -> {
          activeOnly = nullableBooleanAdapter.fromJson(reader)
          // 0xfffffffe exceeds Int.MAX_VALUE, so Kotlin types it as a Long. toInt keeps the low 32
          // bits, so this AND clears only bit 0; for example, -1 becomes -2.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          designation = nullableFHIRExpansionProfileDesignationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          displayLanguage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          excludeNested = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          excludeNotForUI = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          excludePostCoordinated = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          excludedSystem = nullableFHIRExpansionProfileExcludedSystemAdapter.fromJson(reader)
          // The pattern is bit equals index, so index 8 clears 0x100 and leaves every other bit
          // untouched.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          experimental = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          fixedVersion = nullableArrayOfFHIRExpansionProfileFixedVersionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          includeDefinition = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          includeDesignations = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          limitedExpansion = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          publisher = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        // No bit is cleared for status, so bit 19 stays set on every read. This branch rejects an
        // explicit JSON null, while an absent status is caught only when the object is built.
        19 -> status = fHIRPublicationStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "status", "status", reader)
        20 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit. 0x7fffffff already fits in an Int, so no toInt is needed, and
          // clearing this bit makes mask0 non-negative.
          mask0 = mask0 and 0x7fffffff
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must run first so the reader sits on the value. skipValue then discards it
          // whole, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the caller's reader is positioned after this object.
    reader.endObject()
    // 0x80000 is 1 shl 19, the status bit alone. mask0 reaches it only when all 31 other names
    // were read at least once. For example, a document with only status and id leaves mask0 at
    // 0xf7ffffff and takes the else branch.
    if (mask0 == 0x80000) {
      // Every optional property was present, so no defaults are needed.
      return FHIRExpansionProfile(
          activeOnly = activeOnly,
          contact = contact,
          date = date,
          designation = designation,
          displayLanguage = displayLanguage,
          excludeNested = excludeNested,
          excludeNotForUI = excludeNotForUI,
          excludePostCoordinated = excludePostCoordinated,
          excludedSystem = excludedSystem,
          experimental = experimental,
          fhirDescription = description,
          fixedVersion = fixedVersion,
          identifier = identifier,
          includeDefinition = includeDefinition,
          includeDesignations = includeDesignations,
          jurisdiction = jurisdiction,
          limitedExpansion = limitedExpansion,
          name = name,
          publisher = publisher,
          status = status ?: throw Util.missingProperty("status", "status", reader),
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
      // Use the synthetic defaults constructor so absent properties keep their default values.
      val localConstructor: Constructor<FHIRExpansionProfile> = this.constructorRef
          ?: FHIRExpansionProfile::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              Array<FHIRContactDetail>::class.java, FHIRCBDateTime::class.java,
              FHIRExpansionProfileDesignation::class.java, String::class.java, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              FHIRExpansionProfileExcludedSystem::class.java, Boolean::class.javaObjectType, String::class.java,
              Array<FHIRExpansionProfileFixedVersion>::class.java, FHIRIdentifier::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType, Array<FHIRCodeableConcept>::class.java,
              Boolean::class.javaObjectType, String::class.java, String::class.java,
              FHIRPublicationStatus::class.java, String::class.java, Array<FHIRUsageContext>::class.java,
              String::class.java, Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
              Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java, String::class.java,
              String::class.java, FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is passed as the defaults bitmask: each set bit tells the synthetic constructor to
      // use the declared default for that parameter instead of the null passed here. The trailing
      // null fills the marker slot. The status check still runs before the call, so a missing
      // status fails on this path too.
      return localConstructor.newInstance(
          activeOnly,
          contact,
          date,
          designation,
          displayLanguage,
          excludeNested,
          excludeNotForUI,
          excludePostCoordinated,
          excludedSystem,
          experimental,
          description,
          fixedVersion,
          identifier,
          includeDefinition,
          includeDesignations,
          jurisdiction,
          limitedExpansion,
          name,
          publisher,
          status ?: throw Util.missingProperty("status", "status", reader),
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
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes the object in the same name order as options, so reading the output back selects the
   * same branches.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRExpansionProfile?) {
    // A null root is rejected here; wrapping this adapter with Moshi's nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null. Whether a null then appears as an
    // explicit null or is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("activeOnly")
    nullableBooleanAdapter.toJson(writer, value_.activeOnly)
    writer.name("contact")
    nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value_.contact)
    writer.name("date")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
    writer.name("designation")
    nullableFHIRExpansionProfileDesignationAdapter.toJson(writer, value_.designation)
    writer.name("displayLanguage")
    nullableStringAdapter.toJson(writer, value_.displayLanguage)
    writer.name("excludeNested")
    nullableBooleanAdapter.toJson(writer, value_.excludeNested)
    writer.name("excludeNotForUI")
    nullableBooleanAdapter.toJson(writer, value_.excludeNotForUI)
    writer.name("excludePostCoordinated")
    nullableBooleanAdapter.toJson(writer, value_.excludePostCoordinated)
    writer.name("excludedSystem")
    nullableFHIRExpansionProfileExcludedSystemAdapter.toJson(writer, value_.excludedSystem)
    writer.name("experimental")
    nullableBooleanAdapter.toJson(writer, value_.experimental)
    // The JSON name description is written from fhirDescription, mirroring the rename done on
    // read.
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("fixedVersion")
    nullableArrayOfFHIRExpansionProfileFixedVersionAdapter.toJson(writer, value_.fixedVersion)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("includeDefinition")
    nullableBooleanAdapter.toJson(writer, value_.includeDefinition)
    writer.name("includeDesignations")
    nullableBooleanAdapter.toJson(writer, value_.includeDesignations)
    writer.name("jurisdiction")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
    writer.name("limitedExpansion")
    nullableBooleanAdapter.toJson(writer, value_.limitedExpansion)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("publisher")
    nullableStringAdapter.toJson(writer, value_.publisher)
    writer.name("status")
    fHIRPublicationStatusAdapter.toJson(writer, value_.status)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("useContext")
    nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value_.useContext)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // Both extension arrays go through the same adapter, only under different JSON names.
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
    // resourceType comes from classResourceType and is written like any other nullable String, so
    // it can be absent from the output.
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * 42 is exactly the length of "GeneratedJsonAdapter(FHIRExpansionProfile)": 21 characters for
   * the prefix, 20 for the name and 1 for the parenthesis, so the builder never grows.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("FHIRExpansionProfile").append(')')
  }
}

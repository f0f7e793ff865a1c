/*
 * Converts FHIRSearchParameter objects to and from JSON objects using Moshi. The constructor gets
 * one child adapter from the Moshi instance for each distinct field type, and fromJson and toJson
 * both send each JSON key through those adapters. fromJson matches keys against a fixed options
 * table and records which optional keys appeared in two bit masks. It then calls either the
 * class's primary constructor or its synthetic defaults constructor, which it looks up by
 * reflection once and caches. toJson writes every field under its JSON key, mapping
 * fhirDescription, fhirExtension and classResourceType back to description, extension and
 * resourceType.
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
 * The Moshi instance is used only while the child adapter properties are initialised. The only
 * state that changes after construction is the cached constructor.
 */
public class FHIRSearchParameterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FHIRSearchParameter>() {
  /**
   * Each name's position is the index that selectName returns, so the when branches and mask bits
   * in fromJson depend on this order. Inserting or reordering a name shifts every later branch.
   * For example, "resourceType" is the 33rd entry, so its index is 32, and it maps to bit 0 of
   * mask1 rather than to a bit of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "base",
      "chain",
      "code",
      "comparator",
      "component",
      "contact",
      "date",
      "derivedFrom",
      "experimental",
      "expression",
      "description",
      "jurisdiction",
      "modifier",
      "name",
      "publisher",
      "purpose",
      "status",
      "target",
      "type",
      "url",
      "useContext",
      "version",
      "xpath",
      "xpathUsage",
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
   * Used only for base. If it yields null, fromJson throws unexpectedNull instead of storing it.
   * The last argument of each adapter call is the field name Moshi reports if it cannot create an
   * adapter for the type.
   */
  private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "base")

  /**
   * Shared by chain and target, which are both optional string arrays. A JSON null for either one
   * is kept as null.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "chain")

  /**
   * Shared by the required strings code, description, name and url. The label "code" comes from
   * the first of these fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableArrayOfFHIRSearchComparatorAdapter: JsonAdapter<Array<FHIRSearchComparator>?> =
      moshi.adapter(Types.arrayOf(FHIRSearchComparator::class.java), emptySet(), "comparator")

  private val nullableArrayOfFHIRSearchParameterComponentAdapter: JsonAdapter<Array<FHIRSearchParameterComponent>?> =
      moshi.adapter(Types.arrayOf(FHIRSearchParameterComponent::class.java), emptySet(),
      "component")

  private val nullableArrayOfFHIRContactDetailAdapter: JsonAdapter<Array<FHIRContactDetail>?> =
      moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java), emptySet(), "contact")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")

  /**
   * Shared by ten optional strings: derivedFrom, expression, publisher, purpose, version, xpath,
   * id, implicitRules, language and resourceType. Their reads have no null check after them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "derivedFrom")

  /**
   * Uses the boxed Boolean type, which matches the nullable experimental field and the boxed
   * Boolean slot in the reflective constructor lookup.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "experimental")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "jurisdiction")

  private val nullableArrayOfFHIRSearchModifierCodeAdapter: JsonAdapter<Array<FHIRSearchModifierCode>?> =
      moshi.adapter(Types.arrayOf(FHIRSearchModifierCode::class.java), emptySet(), "modifier")

  /**
   * status and type use non-null adapters because both are required. A null result from either
   * read throws unexpectedNull.
   */
  private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> =
      moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")

  private val fHIRSearchParamTypeAdapter: JsonAdapter<FHIRSearchParamType> =
      moshi.adapter(FHIRSearchParamType::class.java, emptySet(), "type")

  private val nullableArrayOfFHIRUsageContextAdapter: JsonAdapter<Array<FHIRUsageContext>?> =
      moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java), emptySet(), "useContext")

  private val nullableFHIRXPathUsageTypeAdapter: JsonAdapter<FHIRXPathUsageType?> =
      moshi.adapter(FHIRXPathUsageType::class.java, emptySet(), "xpathUsage")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Shared by extension and modifierExtension, which have the same element type. Each field still
   * clears its own mask bit.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRSearchParameter>? = null

  /**
   * Reads one JSON object. Keys may appear in any order, and a repeated key overwrites the earlier
   * value. Example: if only base, code, description, name, status, type and url are present, both
   * masks stay -1. The equality check after the loop then fails, and the defaults constructor
   * gives every other field its declared default.
   */
  public override fun fromJson(reader: JsonReader): FHIRSearchParameter {
    // Each bit stays set for a defaulted parameter that was not read
    var mask0 = -1
    // Second mask, for parameter 32 onward. Only bit 0 is cleared, for resourceType, because there
    // are 33 field parameters.
    var mask1 = -1
    // Every local starts as null, so after the loop a null can mean an absent key or an explicit
    // JSON null. For optional fields, only the masks tell these two cases apart.
    var base: Array<String>? = null
    var chain: Array<String>? = null
    var code: String? = null
    var comparator: Array<FHIRSearchComparator>? = null
    var component: Array<FHIRSearchParameterComponent>? = null
    var contact: Array<FHIRContactDetail>? = null
    var date: FHIRCBDateTime? = null
    var derivedFrom: String? = null
    var experimental: Boolean? = null
    var expression: String? = null
    var description: String? = null
    var jurisdiction: Array<FHIRCodeableConcept>? = null
    var modifier: Array<FHIRSearchModifierCode>? = null
    var name: String? = null
    var publisher: String? = null
    var purpose: String? = null
    var status: FHIRPublicationStatus? = null
    var target: Array<String>? = null
    var type: FHIRSearchParamType? = null
    var url: String? = null
    var useContext: Array<FHIRUsageContext>? = null
    var version: String? = null
    var xpath: String? = null
    var xpathUsage: FHIRXPathUsageType? = null
    var contained: Array<FHIRCBResource>? = null
    var extension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // beginObject must come first so that selectName sees the object's names.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Required fields never clear a mask bit. Their presence is checked after the loop by a
          // null test instead.
          base = arrayOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("base", "base", reader)
        }
        1 -> {
          chain = nullableArrayOfStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null. So an explicit "chain": null
          // passes null to the constructor, and the default does not apply.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
        }
        3 -> {
          comparator = nullableArrayOfFHIRSearchComparatorAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          component = nullableArrayOfFHIRSearchParameterComponentAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          derivedFrom = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          experimental = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          expression = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          // The first label is the Kotlin parameter name and the second is the JSON key, so the
          // error message shows both.
          description = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fhirDescription", "description", reader)
        }
        11 -> {
          jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          modifier = nullableArrayOfFHIRSearchModifierCodeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        14 -> {
          publisher = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          purpose = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          status = fHIRPublicationStatusAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
        }
        17 -> {
          target = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          type = fHIRSearchParamTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)
        }
        19 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
              reader)
        }
        20 -> {
          useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          xpath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          xpathUsage = nullableFHIRXPathUsageTypeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          // Reuses the extension adapter but clears its own bit 26, so the two fields' defaults
          // stay independent.
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          // Bit 31 is the sign bit. (1 shl 31).inv() is 0x7fffffff, so clearing this bit makes
          // mask0 non-negative.
          mask0 = mask0 and (1 shl 31).inv()
        }
        32 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0, which is where options index 32 lands in the second mask (32
          // minus 32).
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its whole value are discarded, so they do not appear if the object
          // is later written with toJson.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. A malformed object makes the reader throw here or inside the
    // loop, before any constructor runs.
    reader.endObject()
    // 0x000d2405 has exactly bits 0, 2, 10, 13, 16, 18 and 19 set. These are the indices of base,
    // code, description, name, status, type and url, which never clear a bit. So equality holds
    // only when all 25 optional keys tracked in mask0 and resourceType in mask1 were read.
    if (mask0 == 0x000d2405 && mask1 == 0xfffffffe.toInt()) {
      // Every defaulted parameter was read, so the primary constructor is enough
      if (base == null) {
        // Required keys are checked only after the whole object has been read. A missing one is
        // reported with the reader already past the closing brace.
        throw Util.missingProperty("base", "base", reader)
      }
      if (code == null) {
        throw Util.missingProperty("code", "code", reader)
      }
      if (description == null) {
        throw Util.missingProperty("fhirDescription", "description", reader)
      }
      if (name == null) {
        throw Util.missingProperty("name", "name", reader)
      }
      if (status == null) {
        throw Util.missingProperty("status", "status", reader)
      }
      if (type == null) {
        throw Util.missingProperty("type", "type", reader)
      }
      if (url == null) {
        throw Util.missingProperty("url", "url", reader)
      }
      // Named arguments connect the JSON-side locals to the constructor parameters: description to
      // fhirDescription, extension to fhirExtension and resourceType to classResourceType.
      return FHIRSearchParameter(
          base = base,
          chain = chain,
          code = code,
          comparator = comparator,
          component = component,
          contact = contact,
          date = date,
          derivedFrom = derivedFrom,
          experimental = experimental,
          expression = expression,
          fhirDescription = description,
          jurisdiction = jurisdiction,
          modifier = modifier,
          name = name,
          publisher = publisher,
          purpose = purpose,
          status = status,
          target = target,
          type = type,
          url = url,
          useContext = useContext,
          version = version,
          xpath = xpath,
          xpathUsage = xpathUsage,
          contained = contained,
          fhirExtension = extension,
          modifierExtension = modifierExtension,
          text = text,
          id = id,
          implicitRules = implicitRules,
          language = language,
          meta = meta,
          classResourceType = resourceType
      )
    } else {
      // Some defaulted parameters are missing, use the synthetic defaults constructor
      val localConstructor: Constructor<FHIRSearchParameter> = this.constructorRef ?:
          FHIRSearchParameter::class.java.getDeclaredConstructor(
              Array<String>::class.java,
              Array<String>::class.java,
              String::class.java,
              Array<FHIRSearchComparator>::class.java,
              Array<FHIRSearchParameterComponent>::class.java,
              Array<FHIRContactDetail>::class.java,
              FHIRCBDateTime::class.java,
              String::class.java,
              Boolean::class.javaObjectType,
              String::class.java,
              String::class.java,
              Array<FHIRCodeableConcept>::class.java,
              Array<FHIRSearchModifierCode>::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              FHIRPublicationStatus::class.java,
              Array<String>::class.java,
              FHIRSearchParamType::class.java,
              String::class.java,
              Array<FHIRUsageContext>::class.java,
              String::class.java,
              String::class.java,
              FHIRXPathUsageType::class.java,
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
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments must follow the parameter classes listed above exactly: the 33 field values in
      // declaration order, then mask0 and mask1, then null for the marker slot. A set bit makes
      // the constructor use that parameter's default, while a cleared bit passes the value read,
      // even null. Required fields keep their bits set, so they are null-checked here and
      // missingProperty is thrown instead of any default being used.
      return localConstructor.newInstance(
          base ?: throw Util.missingProperty("base", "base", reader),
          chain,
          code ?: throw Util.missingProperty("code", "code", reader),
          comparator,
          component,
          contact,
          date,
          derivedFrom,
          experimental,
          expression,
          description ?: throw Util.missingProperty("fhirDescription", "description", reader),
          jurisdiction,
          modifier,
          name ?: throw Util.missingProperty("name", "name", reader),
          publisher,
          purpose,
          status ?: throw Util.missingProperty("status", "status", reader),
          target,
          type ?: throw Util.missingProperty("type", "type", reader),
          url ?: throw Util.missingProperty("url", "url", reader),
          useContext,
          version,
          xpath,
          xpathUsage,
          contained,
          extension,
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
   * Writes keys in the same order and under the same names as the options table, so fromJson can
   * read the output back into the same fields.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRSearchParameter?): Unit {
    if (value_ == null) {
      // A null top-level value is rejected here. Wrapping the adapter with nullSafe() handles null
      // before this method is called.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every optional field is written even when it is null. With Moshi's JsonWriter, the key of a
    // null value is dropped unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("base")
    // Non-null adapters write base, code, description, name, status, type and url, matching the
    // fields that fromJson requires.
    arrayOfStringAdapter.toJson(writer, value_.base)
    writer.name("chain")
    nullableArrayOfStringAdapter.toJson(writer, value_.chain)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("comparator")
    nullableArrayOfFHIRSearchComparatorAdapter.toJson(writer, value_.comparator)
    writer.name("component")
    nullableArrayOfFHIRSearchParameterComponentAdapter.toJson(writer, value_.component)
    writer.name("contact")
    nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value_.contact)
    writer.name("date")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
    writer.name("derivedFrom")
    nullableStringAdapter.toJson(writer, value_.derivedFrom)
    writer.name("experimental")
    nullableBooleanAdapter.toJson(writer, value_.experimental)
    writer.name("expression")
    nullableStringAdapter.toJson(writer, value_.expression)
    writer.name("description")
    stringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("jurisdiction")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
    writer.name("modifier")
    nullableArrayOfFHIRSearchModifierCodeAdapter.toJson(writer, value_.modifier)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("publisher")
    nullableStringAdapter.toJson(writer, value_.publisher)
    writer.name("purpose")
    nullableStringAdapter.toJson(writer, value_.purpose)
    writer.name("status")
    fHIRPublicationStatusAdapter.toJson(writer, value_.status)
    writer.name("target")
    nullableArrayOfStringAdapter.toJson(writer, value_.target)
    writer.name("type")
    fHIRSearchParamTypeAdapter.toJson(writer, value_.type)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("useContext")
    nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value_.useContext)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("xpath")
    nullableStringAdapter.toJson(writer, value_.xpath)
    writer.name("xpathUsage")
    nullableFHIRXPathUsageTypeAdapter.toJson(writer, value_.xpathUsage)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    writer.name("extension")
    // fhirExtension is written under "extension", the key that fromJson reads into its extension
    // local.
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
    // classResourceType is written under resourceType, the same key that fills it when reading.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    // Closes the object opened by beginObject. Each nested adapter must have balanced its own
    // begin and end calls for this call to succeed.
    writer.endObject()
  }

  /**
   * The capacity of 41 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 19
   * for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FHIRSearchParameter").append(')')
  }
}

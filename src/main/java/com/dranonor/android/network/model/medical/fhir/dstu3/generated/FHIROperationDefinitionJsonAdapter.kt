/*
 * Converts FHIROperationDefinition objects to and from JSON objects with Moshi, handing each
 * property to a child adapter that the constructor builds once from the given Moshi instance.
 * fromJson walks the object's keys through a fixed name table, keeps each value in a local and
 * records in a bitmask which optional keys appeared. It then calls the primary constructor when
 * every optional key was seen, or else calls Kotlin's defaults constructor through reflection,
 * cached after the first lookup, so absent keys take the class's default values. toJson writes all
 * 32 properties in the same order as the name table. Seven properties are required, and an
 * explicit null or a missing key for any of them makes reading fail.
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
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Takes a Moshi instance only to resolve the child adapters during construction; the instance is
 * not kept as a field afterwards.
 */
class FHIROperationDefinitionJsonAdapter(moshi: Moshi) : JsonAdapter<FHIROperationDefinition>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * and the mask bit each optional branch clears both depend on this order; the 32 names use every
   * bit of the Int mask. Three JSON names differ from the property names: description, extension
   * and resourceType are read into fhirDescription, fhirExtension and classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "code", "comment",
      "contact", "date", "experimental", "description", "idempotent", "instance", "jurisdiction",
      "kind", "name", "overload", "parameter", "publisher", "purpose", "resource", "status",
      "system", "type", "url", "useContext", "version", "contained", "extension",
      "modifierExtension", "text", "id", "implicitRules", "language", "meta",
      "resourceType")

  /**
   * Properties of the same type share one child adapter: nullableStringAdapter serves ten string
   * properties, and nullableArrayOfFHIRExtensionAdapter serves both extension arrays.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> = moshi.adapter(FHIRCBReference::class.java,
      emptySet(), "base")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "comment")

  private val nullableArrayOfFHIRContactDetailAdapter: JsonAdapter<Array<FHIRContactDetail>?> =
      moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java), emptySet(), "contact")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java,
      emptySet(), "date")

  /**
   * Uses the boxed Boolean type so that a JSON null can be read as null for experimental and
   * idempotent.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "experimental")

  /**
   * This primitive boolean adapter serves the required instance, system and type flags; fromJson
   * turns a null result from it into unexpectedNull.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "instance")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "jurisdiction")

  private val fHIROperationKindAdapter: JsonAdapter<FHIROperationKind> = moshi.adapter(FHIROperationKind::class.java,
      emptySet(), "kind")

  private val nullableArrayOfFHIROperationDefinitionOverloadAdapter: JsonAdapter<Array<FHIROperationDefinitionOverload>?> =
      moshi.adapter(Types.arrayOf(FHIROperationDefinitionOverload::class.java), emptySet(),
      "overload")

  private val nullableArrayOfFHIROperationDefinitionParameterAdapter: JsonAdapter<Array<FHIROperationDefinitionParameter>?> =
      moshi.adapter(Types.arrayOf(FHIROperationDefinitionParameter::class.java), emptySet(),
      "parameter")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter(Types.arrayOf(String::class.java),
      emptySet(), "resource")

  private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> =
      moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRUsageContextAdapter: JsonAdapter<Array<FHIRUsageContext>?> =
      moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java), emptySet(), "useContext")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java,
      emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(),
      "meta")

  @Volatile
  private var constructorRef: Constructor<FHIROperationDefinition>? = null

  /**
   * Keys may come in any order, and a repeated key overwrites the earlier value. An explicit null
   * for an optional key still counts as present, so the constructor receives null rather than that
   * property's default.
   */
  override fun fromJson(reader: JsonReader): FHIROperationDefinition {
    var base: FHIRCBReference? = null
    var code: String? = null
    var comment: String? = null
    var contact: Array<FHIRContactDetail>? = null
    var date: FHIRCBDateTime? = null
    var experimental: Boolean? = null
    var description: String? = null
    var idempotent: Boolean? = null
    var instance: Boolean? = null
    var jurisdiction: Array<FHIRCodeableConcept>? = null
    var kind: FHIROperationKind? = null
    var name: String? = null
    var overload: Array<FHIROperationDefinitionOverload>? = null
    var parameter: Array<FHIROperationDefinitionParameter>? = null
    var publisher: String? = null
    var purpose: String? = null
    var resource: Array<String>? = null
    var status: FHIRPublicationStatus? = null
    var system: Boolean? = null
    var type: Boolean? = null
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
    // Starts with all 32 bits set; reading optional key i clears bit i, and required keys leave
    // their bits alone. Example: a document with only the seven required keys plus comment leaves
    // just bit 2 cleared, giving 0xfffffffb.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          base = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // Clears bit 0. Each later optional branch clears the bit equal to its own option index,
          // for example 0xfffffdff clears bit 9 for jurisdiction.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // Required key: an explicit JSON null fails here with unexpectedNull, while an absent key
        // fails only later with missingProperty, when the constructor arguments are built.
        1 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
        2 -> {
          comment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          experimental = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          idempotent = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        // instance, system and type all use the primitive adapter; the elvis turns a null result
        // into the same unexpectedNull failure as for code.
        8 -> instance = booleanAdapter.fromJson(reader)
            ?: throw unexpectedNull("instance", "instance", reader)
        9 -> {
          jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> kind = fHIROperationKindAdapter.fromJson(reader) ?: throw unexpectedNull("kind", "kind", reader)
        11 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        12 -> {
          overload = nullableArrayOfFHIROperationDefinitionOverloadAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          parameter = nullableArrayOfFHIROperationDefinitionParameterAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          publisher = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          purpose = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          resource = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> status = fHIRPublicationStatusAdapter.fromJson(reader)
            ?: throw unexpectedNull("status", "status", reader)
        18 -> system = booleanAdapter.fromJson(reader)
            ?: throw unexpectedNull("system", "system", reader)
        19 -> type = booleanAdapter.fromJson(reader)
            ?: throw unexpectedNull("type", "type", reader)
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
          // Bit 31 is the sign bit, so its clearing mask 0x7fffffff is already a positive Int and
          // needs no toInt().
          mask0 = mask0 and 0x7fffffff
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue discard the unknown key and its whole value, including any
          // nested object or array, so reading continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every optional property was present: call the primary constructor directly.
    if (mask0 == 0x000e0d02) {
      // 0x000e0d02 has exactly bits 1, 8, 10, 11, 17, 18 and 19 set, which are the indices of the
      // seven required keys and are never cleared. Every other bit is clear only when all 25
      // optional keys were read. The missingProperty checks still catch a required key that never
      // appeared.
      return FHIROperationDefinition(
          base = base,
          code = code ?: throw missingProperty("code", "code", reader),
          comment = comment,
          contact = contact,
          date = date,
          experimental = experimental,
          fhirDescription = description,
          idempotent = idempotent,
          instance = instance ?: throw missingProperty("instance", "instance", reader),
          jurisdiction = jurisdiction,
          kind = kind ?: throw missingProperty("kind", "kind", reader),
          name = name ?: throw missingProperty("name", "name", reader),
          overload = overload,
          parameter = parameter,
          publisher = publisher,
          purpose = purpose,
          resource = resource,
          status = status ?: throw missingProperty("status", "status", reader),
          system = system ?: throw missingProperty("system", "system", reader),
          type = type ?: throw missingProperty("type", "type", reader),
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
    }
    // Looks up Kotlin's synthetic defaults constructor, whose parameters are the 32 property types
    // in declaration order followed by an Int bitmask and the marker type. Required booleans use
    // the primitive class and nullable ones the boxed class, because reflection matches parameter
    // types exactly and a mismatch makes the lookup throw NoSuchMethodException.
    val localConstructor: Constructor<FHIROperationDefinition> = this.constructorRef ?:
        FHIROperationDefinition::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
        String::class.java, String::class.java, Array<FHIRContactDetail>::class.java,
        FHIRCBDateTime::class.java, Boolean::class.javaObjectType, String::class.java,
        Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
        Array<FHIRCodeableConcept>::class.java, FHIROperationKind::class.java, String::class.java,
        Array<FHIROperationDefinitionOverload>::class.java,
        Array<FHIROperationDefinitionParameter>::class.java, String::class.java, String::class.java,
        Array<String>::class.java, FHIRPublicationStatus::class.java, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, String::class.java, Array<FHIRUsageContext>::class.java,
        String::class.java, Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
        String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
        Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
        // The cache is written only after a successful lookup, so a failed lookup is tried again
        // on the next read.
        this.constructorRef = it
      }
    // Passes mask0 as the bitmask, where a set bit tells the defaults constructor to use that
    // property's default instead of the argument. Example: if contact is the only optional key
    // missing, mask0 is 0x000e0d0a, so contact gets its default and every other optional value is
    // taken as read. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        base,
        code ?: throw missingProperty("code", "code", reader),
        comment,
        contact,
        date,
        experimental,
        description,
        idempotent,
        instance ?: throw missingProperty("instance", "instance", reader),
        jurisdiction,
        kind ?: throw missingProperty("kind", "kind", reader),
        name ?: throw missingProperty("name", "name", reader),
        overload,
        parameter,
        publisher,
        purpose,
        resource,
        status ?: throw missingProperty("status", "status", reader),
        system ?: throw missingProperty("system", "system", reader),
        type ?: throw missingProperty("type", "type", reader),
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

  /**
   * Writes every property, including null ones, under its JSON name in the same order as options.
   * Whether a null value actually appears in the output follows the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIROperationDefinition?) {
    // This adapter never writes a top-level null; a nullable root goes through nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.base)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("contact")
    nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value_.contact)
    writer.name("date")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
    writer.name("experimental")
    nullableBooleanAdapter.toJson(writer, value_.experimental)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("idempotent")
    nullableBooleanAdapter.toJson(writer, value_.idempotent)
    writer.name("instance")
    booleanAdapter.toJson(writer, value_.instance)
    writer.name("jurisdiction")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
    writer.name("kind")
    fHIROperationKindAdapter.toJson(writer, value_.kind)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("overload")
    nullableArrayOfFHIROperationDefinitionOverloadAdapter.toJson(writer, value_.overload)
    writer.name("parameter")
    nullableArrayOfFHIROperationDefinitionParameterAdapter.toJson(writer, value_.parameter)
    writer.name("publisher")
    nullableStringAdapter.toJson(writer, value_.publisher)
    writer.name("purpose")
    nullableStringAdapter.toJson(writer, value_.purpose)
    writer.name("resource")
    nullableArrayOfStringAdapter.toJson(writer, value_.resource)
    writer.name("status")
    fHIRPublicationStatusAdapter.toJson(writer, value_.status)
    writer.name("system")
    booleanAdapter.toJson(writer, value_.system)
    writer.name("type")
    booleanAdapter.toJson(writer, value_.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("useContext")
    nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value_.useContext)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // fhirExtension goes out under the JSON name extension, the key that fromJson reads at index
    // 24.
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
    // classResourceType is written under resourceType, the key that fromJson reads back at index
    // 31.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * The capacity of 45 is the exact length of GeneratedJsonAdapter(FHIROperationDefinition).
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FHIROperationDefinition").append(')') }
}

/*
 * Converts FHIRCompartmentDefinition objects to and from JSON with Moshi, handing each property to
 * a child adapter that is resolved once from the Moshi instance when this adapter is built.
 * fromJson reads keys through a fixed name table into one local per property and records in an int
 * bitmask which defaulted parameters were present. When all of them were present it calls the
 * constructor directly; otherwise it reflectively calls the synthetic defaults constructor, which
 * is cached in constructorRef after first use. toJson writes every property back in a fixed order
 * under its JSON name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The Moshi instance is used only by the property initializers below, and no reference to it is
 * kept.
 */
class FHIRCompartmentDefinitionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRCompartmentDefinition>() {
  /**
   * The position of each name is the index that selectName returns, so the when branches in
   * fromJson depend on this order, and inserting or reordering a name means renumbering them.
   * Three JSON names differ from the Kotlin properties: description, extension and resourceType
   * map to fhirDescription, fhirExtension and classResourceType.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("code", "contact", "date", "experimental", "description", "jurisdiction",
      "name", "publisher", "purpose", "resource", "search", "status", "title", "url", "useContext",
      "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language",
      "meta", "resourceType")

  /**
   * This is a non-null adapter: code, and status below, are required, and fromJson rejects a JSON
   * null for them.
   */
  private val fHIRCompartmentTypeAdapter: JsonAdapter<FHIRCompartmentType> =
      moshi.adapter(FHIRCompartmentType::class.java, emptySet(), "code")

  private val nullableArrayOfFHIRContactDetailAdapter:
      JsonAdapter<Array<FHIRContactDetail>?> = moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java),
      emptySet(), "contact")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "date")

  /**
   * The boxed Boolean type lets experimental be null, while search below uses the primitive
   * adapter and must be present.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "experimental")

  /**
   * Shared by every optional string property: description, publisher, purpose, title, id,
   * implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fhirDescription")

  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java),
      emptySet(), "jurisdiction")

  /**
   * Shared by name and url, the two required string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableArrayOfFHIRCompartmentDefinitionResourceAdapter:
      JsonAdapter<Array<FHIRCompartmentDefinitionResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCompartmentDefinitionResource::class.java), emptySet(), "resource")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "search")

  private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> =
      moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRUsageContextAdapter:
      JsonAdapter<Array<FHIRUsageContext>?> = moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java),
      emptySet(), "useContext")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Serves both extension and modifierExtension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRCompartmentDefinition>? = null

  /**
   * Unknown keys are skipped, and when a key repeats, its last value wins because each branch
   * overwrites the local.
   */
  override fun fromJson(reader: JsonReader): FHIRCompartmentDefinition? {
    // searchValue holds the search property; like the other locals it stays null until its key is
    // read, which is how absent required keys are detected after the loop.
    var searchValue: Boolean? = null
    var code: FHIRCompartmentType? = null
    var contact: Array<FHIRContactDetail>? = null
    var date: FHIRCBDateTime? = null
    var experimental: Boolean? = null
    var description: String? = null
    var jurisdiction: Array<FHIRCodeableConcept>? = null
    var name: String? = null
    var publisher: String? = null
    var purpose: String? = null
    var resource: Array<FHIRCompartmentDefinitionResource>? = null
    var status: FHIRPublicationStatus? = null
    var title: String? = null
    var url: String? = null
    var useContext: Array<FHIRUsageContext>? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // Bit i stands for constructor parameter i in declaration order, from code at bit 0 to
    // classResourceType at bit 23. Each optional branch clears its bit once its key is read, even
    // when the value is a JSON null. Required properties never clear theirs, and bits 24 to 31
    // stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its value must be consumed, or the reader would be left in the
          // middle of a pair for the next loop step.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required property fails here with its name before the object ends,
          // while an absent key is caught later by missingProperty.
          code = fHIRCompartmentTypeAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
        }
        1 -> {
          contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
          // 0xfffffffd is -1 with bit 1 off, so contact, parameter 1, counts as provided.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          experimental = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        7 -> {
          publisher = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          purpose = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          resource = nullableArrayOfFHIRCompartmentDefinitionResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // search uses the primitive Boolean adapter, so a null here throws instead of being
          // stored.
          searchValue = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("search", "search", reader)
        }
        11 -> {
          status = fHIRPublicationStatusAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
              reader)
        }
        12 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        }
        14 -> {
          useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          // extension and modifierExtension parse through one adapter but clear different bits, 16
          // and 17.
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        else -> {
        }
      }
    }
    // This must follow the loop to consume the closing brace, leaving the reader positioned after
    // this object for the caller.
    reader.endObject()
    // 0xff002c41 leaves set only bits 0, 6, 10, 11 and 13 (code, name, search, status, url) plus
    // the top byte, so it matches only when all nineteen defaulted properties were read. For
    // example, a body without title keeps bit 12, giving 0xff003c41, and falls through to the
    // reflective path. The required properties still go through missingProperty here because the
    // mask says nothing about them.
    if (mask0 == 0xff002c41.toInt()) {
      // All parameters with defaults are provided.
      return FHIRCompartmentDefinition(
        code = code ?: throw missingProperty("code", "code", reader),
        contact = contact,
        date = date,
        experimental = experimental,
        fhirDescription = description,
        jurisdiction = jurisdiction,
        name = name ?: throw missingProperty("name", "name", reader),
        publisher = publisher,
        purpose = purpose,
        resource = resource,
        search = searchValue ?: throw missingProperty("search", "search", reader),
        status = status ?: throw missingProperty("status", "status", reader),
        title = title,
        url = url ?: throw missingProperty("url", "url", reader),
        useContext = useContext,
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
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<FHIRCompartmentDefinition> = this.constructorRef ?: run {
      // The parameter types must match the synthetic constructor exactly: the 24 declared
      // parameters, then an Int mask and a DefaultConstructorMarker. The boxed Boolean for
      // experimental and the primitive one for search follow the nullable and non-null
      // declarations, so changing a property's type or order means changing this list.
      val constructor =
          FHIRCompartmentDefinition::class.java.getDeclaredConstructor(FHIRCompartmentType::class.java,
          Array<FHIRContactDetail>::class.java, FHIRCBDateTime::class.java, Boolean::class.javaObjectType,
          String::class.java, Array<FHIRCodeableConcept>::class.java, String::class.java, String::class.java,
          String::class.java, Array<FHIRCompartmentDefinitionResource>::class.java, Boolean::class.java,
          FHIRPublicationStatus::class.java, String::class.java, String::class.java,
          Array<FHIRUsageContext>::class.java, Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java, String::class.java,
          String::class.java, FHIRMeta::class.java, String::class.java, Int::class.java, DefaultConstructorMarker::class.java)
      // Cached so that later reads skip the reflective lookup.
      this.constructorRef = constructor
      constructor
    }
    // The synthetic constructor uses a parameter's default wherever its bit in mask0 is still set,
    // so the nulls passed for absent keys are ignored, and the final null fills the marker slot.
    // Required values are checked first and throw missingProperty if absent.
    return localConstructor.newInstance(
        code ?: throw missingProperty("code", "code", reader),
        contact,
        date,
        experimental,
        description,
        jurisdiction,
        name ?: throw missingProperty("name", "name", reader),
        publisher,
        purpose,
        resource,
        searchValue ?: throw missingProperty("search", "search", reader),
        status ?: throw missingProperty("status", "status", reader),
        title,
        url ?: throw missingProperty("url", "url", reader),
        useContext,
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
   * Every property is written, always in this order and under its JSON name, so the output uses
   * the renamed keys description, extension and resourceType.
   */
  override fun toJson(writer: JsonWriter, value: FHIRCompartmentDefinition?) {
    // Null handling is left to a nullSafe wrapper around this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional values are still passed to their adapters; whether a key with a null value
    // appears in the output is decided by the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("code")
    fHIRCompartmentTypeAdapter.toJson(writer, value.code)
    writer.name("contact")
    nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value.contact)
    writer.name("date")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value.date)
    writer.name("experimental")
    nullableBooleanAdapter.toJson(writer, value.experimental)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.fhirDescription)
    writer.name("jurisdiction")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.jurisdiction)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("publisher")
    nullableStringAdapter.toJson(writer, value.publisher)
    writer.name("purpose")
    nullableStringAdapter.toJson(writer, value.purpose)
    writer.name("resource")
    nullableArrayOfFHIRCompartmentDefinitionResourceAdapter.toJson(writer, value.resource)
    writer.name("search")
    booleanAdapter.toJson(writer, value.search)
    writer.name("status")
    fHIRPublicationStatusAdapter.toJson(writer, value.status)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("useContext")
    nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value.useContext)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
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
   * Only labels the adapter when it is printed; it plays no part in reading or writing.
   */
  override fun toString(): String = "GeneratedJsonAdapter(${"FHIRCompartmentDefinition"})"
}

/*
 * Converts FHIRImplementationGuide objects to and from JSON with Moshi. The constructor gets one
 * delegate adapter per property type from the given Moshi, and both fromJson and toJson send every
 * key through those delegates. fromJson accepts keys in any order and tracks which optional
 * properties appeared in a bit mask. When all of them appeared, it calls the primary constructor
 * directly; otherwise it calls Kotlin's default-argument constructor, found by reflection and
 * cached in constructorRef. toJson writes all 27 keys in one fixed order, and the reading order of
 * keys does not matter.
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
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Input must carry name, status and url, each non-null, or fromJson throws; every other property
 * may be absent or explicitly null.
 */
public class FHIRImplementationGuideJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRImplementationGuide>() {
  /**
   * A key's position in this list is its branch number in fromJson's when. For optional keys it is
   * also the bit cleared in mask0, so reordering the list without renumbering both breaks the
   * mapping. The JSON keys description, package, extension and resourceType land in
   * fhirDescription, fhirPackage, fhirExtension and classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("binary", "contact",
      "copyright", "date", "dependency", "experimental", "description", "package", "fhirVersion",
      "global", "jurisdiction", "name", "page", "publisher", "status", "url", "useContext",
      "version", "contained", "extension", "modifierExtension", "text", "id", "implicitRules",
      "language", "meta", "resourceType")

  /**
   * The third argument is a property name that Moshi uses only when reporting errors; it does not
   * choose which JSON key is read.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter(Types.arrayOf(String::class.java),
      emptySet(), "binary")

  private val nullableArrayOfFHIRContactDetailAdapter: JsonAdapter<Array<FHIRContactDetail>?> =
      moshi.adapter(Types.arrayOf(FHIRContactDetail::class.java), emptySet(), "contact")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "copyright")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java,
      emptySet(), "date")

  private val nullableArrayOfFHIRImplementationGuideDependencyAdapter: JsonAdapter<Array<FHIRImplementationGuideDependency>?> =
      moshi.adapter(Types.arrayOf(FHIRImplementationGuideDependency::class.java), emptySet(),
      "dependency")

  /**
   * The boxed Boolean type is used so that a JSON null reads as null instead of being rejected as
   * a primitive boolean.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "experimental")

  private val nullableArrayOfFHIRImplementationGuidePackageAdapter: JsonAdapter<Array<FHIRImplementationGuidePackage>?> =
      moshi.adapter(Types.arrayOf(FHIRImplementationGuidePackage::class.java), emptySet(),
      "fhirPackage")

  private val nullableArrayOfFHIRImplementationGuideGlobalAdapter: JsonAdapter<Array<FHIRImplementationGuideGlobal>?> =
      moshi.adapter(Types.arrayOf(FHIRImplementationGuideGlobal::class.java), emptySet(), "global")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "jurisdiction")

  /**
   * Shared by the required name and url; if it yields null, fromJson throws unexpectedNull instead
   * of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableFHIRImplementationGuidePageAdapter: JsonAdapter<FHIRImplementationGuidePage?> =
      moshi.adapter(FHIRImplementationGuidePage::class.java, emptySet(), "page")

  /**
   * status is required, so a null result here also becomes unexpectedNull.
   */
  private val fHIRPublicationStatusAdapter: JsonAdapter<FHIRPublicationStatus> =
      moshi.adapter(FHIRPublicationStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRUsageContextAdapter: JsonAdapter<Array<FHIRUsageContext>?> =
      moshi.adapter(Types.arrayOf(FHIRUsageContext::class.java), emptySet(), "useContext")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * One adapter serves both extension and modifierExtension, which hold the same element type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java,
      emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(),
      "meta")

  /**
   * Holds the reflected default-argument constructor after its first lookup. Two threads may both
   * look it up and store the same constructor; volatile makes the stored reference visible to
   * other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRImplementationGuide>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"FHIRImplementationGuide"})"

  override fun fromJson(reader: JsonReader): FHIRImplementationGuide {
    // Starts with all 32 bits set. Each optional key that is read clears its own bit, so any bit
    // still set marks a parameter that should take its declared default. The required name, status
    // and url (bits 11, 14, 15) are never cleared.
    var mask0 = -1
    var binary: Array<String>? = null
    var contact: Array<FHIRContactDetail>? = null
    var copyright: String? = null
    var date: FHIRCBDateTime? = null
    var dependency: Array<FHIRImplementationGuideDependency>? = null
    var experimental: Boolean? = null
    var description: String? = null
    var fhirPackage: Array<FHIRImplementationGuidePackage>? = null
    var fhirVersion: String? = null
    var global: Array<FHIRImplementationGuideGlobal>? = null
    var jurisdiction: Array<FHIRCodeableConcept>? = null
    var name: String? = null
    var page: FHIRImplementationGuidePage? = null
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
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the list. A repeated
      // key overwrites the earlier value, and its bit stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          binary = nullableArrayOfStringAdapter.fromJson(reader)
          // Example: -1 and 0xfffffffe gives 0xfffffffe, so only bit 0 (binary) is marked as
          // supplied. An explicit JSON null also clears the bit, so null is passed rather than the
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          contact = nullableArrayOfFHIRContactDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          copyright = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          date = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          dependency = nullableArrayOfFHIRImplementationGuideDependencyAdapter.fromJson(reader)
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
          fhirPackage = nullableArrayOfFHIRImplementationGuidePackageAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          fhirVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          global = nullableArrayOfFHIRImplementationGuideGlobalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          jurisdiction = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // No mask bit is cleared here, because name has no default; its presence is checked
          // later through the null variable instead.
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
              reader)
        }
        12 -> {
          page = nullableFHIRImplementationGuidePageAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          publisher = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          status = fHIRPublicationStatusAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
        }
        15 -> {
          url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        }
        16 -> {
          useContext = nullableArrayOfFHIRUsageContextAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including any nested object or array, are consumed
          // so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Throws if the object is not fully closed, so a truncated or malformed document fails before
    // any constructor runs.
    reader.endObject()
    // 0xf800c800 keeps only bits 11, 14 and 15 and the unused bits 27 to 31 set. Equality means
    // all 24 optional keys were present. Example: input holding only name, status and url leaves
    // mask0 at -1, which differs, so the reflective branch is taken.
    if (mask0 == 0xf800c800.toInt()) {
      // Every optional value is known here, so no defaults are needed. Required values are still
      // null-checked, because a key may never have been read.
      return FHIRImplementationGuide(
        binary = binary,
        contact = contact,
        copyright = copyright,
        date = date,
        dependency = dependency,
        experimental = experimental,
        fhirDescription = description,
        fhirPackage = fhirPackage,
        fhirVersion = fhirVersion,
        global = global,
        jurisdiction = jurisdiction,
        name = name ?: throw missingProperty("name",
          "name", reader),
        page = page,
        publisher = publisher,
        status = status ?: throw missingProperty("status",
          "status", reader),
        url = url ?: throw missingProperty("url", "url", reader),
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
      // The looked-up signature is the 27 property types in constructor order, then an Int mask
      // and the DefaultConstructorMarker. That is the synthetic constructor Kotlin generates for
      // default arguments. Its parameter types must match the FHIRImplementationGuide constructor
      // exactly, or getDeclaredConstructor throws.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FHIRImplementationGuide::class.java.getDeclaredConstructor(
          Array<String>::class.java,
          /* binary = */
          Array<FHIRContactDetail>::class.java,
          /* contact = */
          String::class.java,
          /* copyright = */
          FHIRCBDateTime::class.java,
          /* date = */
          Array<FHIRImplementationGuideDependency>::class.java,
          /* dependency = */
          Boolean::class.javaObjectType,
          /* experimental = */
          String::class.java,
          /* description = */
          Array<FHIRImplementationGuidePackage>::class.java,
          /* fhirPackage = */
          String::class.java,
          /* fhirVersion = */
          Array<FHIRImplementationGuideGlobal>::class.java,
          /* global = */
          Array<FHIRCodeableConcept>::class.java,
          /* jurisdiction = */
          String::class.java,
          /* name = */
          FHIRImplementationGuidePage::class.java,
          /* page = */
          String::class.java,
          /* publisher = */
          FHIRPublicationStatus::class.java,
          /* status = */
          String::class.java,
          /* url = */
          Array<FHIRUsageContext>::class.java,
          /* useContext = */
          String::class.java,
          /* version = */
          Array<FHIRCBResource>::class.java,
          /* contained = */
          Array<FHIRExtension>::class.java,
          /* fhirExtension = */
          Array<FHIRExtension>::class.java,
          /* modifierExtension = */
          FHIRNarrative::class.java,
          /* text = */
          String::class.java,
          /* id = */
          String::class.java,
          /* implicitRules = */
          String::class.java,
          /* language = */
          FHIRMeta::class.java,
          /* meta = */
          String::class.java,
          /* resourceType = */
          Int::class.javaPrimitiveType,
          /* mask0 */
          Util.DEFAULT_CONSTRUCTOR_MARKER
          /* DefaultConstructorMarker */
          )
        .also { this.constructorRef = it }
      // Arguments follow the same order as the looked-up signature. mask0 tells the constructor
      // which arguments to replace with defaults, and the final null fills the marker slot. name,
      // status and url throw missingProperty here if their keys never appeared.
      return localConstructor.newInstance(
          binary,
          contact,
          copyright,
          date,
          dependency,
          experimental,
          description,
          fhirPackage,
          fhirVersion,
          global,
          jurisdiction,
          name ?: throw missingProperty("name", "name", reader),
          page,
          publisher,
          status ?: throw missingProperty("status", "status", reader),
          url ?: throw missingProperty("url", "url", reader),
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
   * Only non-null values are accepted; writing a nullable reference requires the nullSafe()
   * wrapper the message names.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRImplementationGuide?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order whatever order they were read in. Whether a null-valued
    // optional key appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("binary")
    nullableArrayOfStringAdapter.toJson(writer, value_.binary)
    writer.name("contact")
    nullableArrayOfFHIRContactDetailAdapter.toJson(writer, value_.contact)
    writer.name("copyright")
    nullableStringAdapter.toJson(writer, value_.copyright)
    writer.name("date")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.date)
    writer.name("dependency")
    nullableArrayOfFHIRImplementationGuideDependencyAdapter.toJson(writer, value_.dependency)
    writer.name("experimental")
    nullableBooleanAdapter.toJson(writer, value_.experimental)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    // The fhirPackage property is written under the key package, matching options so that reading
    // the output back fills the same property.
    writer.name("package")
    nullableArrayOfFHIRImplementationGuidePackageAdapter.toJson(writer, value_.fhirPackage)
    writer.name("fhirVersion")
    nullableStringAdapter.toJson(writer, value_.fhirVersion)
    writer.name("global")
    nullableArrayOfFHIRImplementationGuideGlobalAdapter.toJson(writer, value_.global)
    writer.name("jurisdiction")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.jurisdiction)
    writer.name("name")
    // name, status and url are non-null on the model, so the non-null adapters here always receive
    // a value.
    stringAdapter.toJson(writer, value_.name)
    writer.name("page")
    nullableFHIRImplementationGuidePageAdapter.toJson(writer, value_.page)
    writer.name("publisher")
    nullableStringAdapter.toJson(writer, value_.publisher)
    writer.name("status")
    fHIRPublicationStatusAdapter.toJson(writer, value_.status)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("useContext")
    nullableArrayOfFHIRUsageContextAdapter.toJson(writer, value_.useContext)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // fhirExtension goes out under the plain key extension, and modifierExtension uses the same
    // shared adapter.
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
    // classResourceType is written as resourceType, the key fromJson reads into the same
    // constructor parameter.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }
}

/*
 * Converts FHIRRelatedPerson objects to and from JSON with Moshi's streaming reader and writer.
 * One delegate adapter per property type is resolved from the Moshi instance at construction.
 * fromJson matches each key against the options table by position and hands the value to the
 * delegate for that slot. Each key read clears one bit of a mask, and that mask decides whether
 * the Kotlin constructor is called directly or a cached reflective constructor fills defaults for
 * absent keys. toJson writes every property back under its JSON key through the same delegates.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FHIRRelatedPersonJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRRelatedPerson>() {
  /**
   * selectName returns the position of a key in this list, and the when branches in fromJson are
   * keyed to those positions, so reordering or inserting names would route values into the wrong
   * property; "extension" sits at 12 and "resourceType" at 19.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "address", "birthDate",
      "gender", "identifier", "name", "patient", "period", "photo", "relationship", "telecom",
      "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language",
      "meta", "resourceType")

  /**
   * The boxed Boolean class is requested so a JSON null can come back as null rather than failing
   * as a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "active")

  private val nullableArrayOfFHIRAddressAdapter: JsonAdapter<Array<FHIRAddress>?> =
      moshi.adapter(Types.arrayOf(FHIRAddress::class.java), emptySet(), "address")

  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
      moshi.adapter(FHIRCBDate::class.java, emptySet(), "birthDate")

  private val nullableFHIRAdministrativeGenderAdapter: JsonAdapter<FHIRAdministrativeGender?> =
      moshi.adapter(FHIRAdministrativeGender::class.java, emptySet(), "gender")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  private val nullableArrayOfFHIRHumanNameAdapter: JsonAdapter<Array<FHIRHumanName>?> =
      moshi.adapter(Types.arrayOf(FHIRHumanName::class.java), emptySet(), "name")

  /**
   * Declared without a nullable type, yet fromJson still guards its result with an elvis, because
   * a JSON null comes back from it as null.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "patient")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

  private val nullableArrayOfFHIRAttachmentAdapter: JsonAdapter<Array<FHIRAttachment>?> =
      moshi.adapter(Types.arrayOf(FHIRAttachment::class.java), emptySet(), "photo")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "relationship")

  private val nullableArrayOfFHIRContactPointAdapter: JsonAdapter<Array<FHIRContactPoint>?> =
      moshi.adapter(Types.arrayOf(FHIRContactPoint::class.java), emptySet(), "telecom")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * One adapter serves both the extension and modifierExtension keys since they share an element
   * type; "fhirExtension" here is the Kotlin property name, not the JSON key.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  /**
   * Shared by id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRRelatedPerson>? = null

  override fun fromJson(reader: JsonReader): FHIRRelatedPerson {
    var active: Boolean? = null
    var address: Array<FHIRAddress>? = null
    var birthDate: FHIRCBDate? = null
    var gender: FHIRAdministrativeGender? = null
    var identifier: Array<FHIRIdentifier>? = null
    var name: Array<FHIRHumanName>? = null
    var patient: FHIRCBReference? = null
    var period: FHIRPeriod? = null
    var photo: Array<FHIRAttachment>? = null
    var relationship: FHIRCodeableConcept? = null
    var telecom: Array<FHIRContactPoint>? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var classResourceType: String? = null
    // Starts with all 32 bits set; reading a property clears the bit at its constructor position,
    // so a bit still set later means the key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for keys not in options; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0, so a body holding only "active" leaves mask0 at 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          address = nullableArrayOfFHIRAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          birthDate = nullableFHIRCBDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          gender = nullableFHIRAdministrativeGenderAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          name = nullableArrayOfFHIRHumanNameAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // No bit is cleared because patient has no default: an explicit JSON null fails here at
          // once, while an absent key is caught after the loop.
          patient = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patient",
              "patient", reader)
        }
        7 -> {
          period = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          photo = nullableArrayOfFHIRAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          relationship = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          telecom = nullableArrayOfFHIRContactPointAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          classResourceType = nullableStringAdapter.fromJson(reader)
          // Bit 19 is the highest used. An explicit JSON null still clears a bit, so null rather
          // than the constructor's default is passed for that property.
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader on the next key, even when the unknown
          // value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfff00040 has only bits 20–31 and bit 6 set, the value left when all nineteen optional keys
    // (bits 0–5 and 7–19) were seen, since patient's bit 6 is never cleared. Example: a body with
    // only patient and id leaves 0xffff7fff, so the else branch runs.
    if (mask0 == 0xfff00040.toInt()) {
      return FHIRRelatedPerson(
          active = active,
          address = address,
          birthDate = birthDate,
          gender = gender,
          identifier = identifier,
          name = name,
          patient = patient ?: throw Util.missingProperty("patient", "patient", reader),
          period = period,
          photo = photo,
          relationship = relationship,
          telecom = telecom,
          contained = contained,
          fhirExtension = fhirExtension,
          modifierExtension = modifierExtension,
          text = text,
          id = id,
          implicitRules = implicitRules,
          language = language,
          meta = meta,
          classResourceType = classResourceType
      )
    } else {
      // Looks up the constructor Kotlin generates for default arguments, taking all twenty
      // properties plus an Int mask and a marker; the listed types must match the declared
      // property types in order or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<FHIRRelatedPerson> = this.constructorRef ?: FHIRRelatedPerson::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAddress>::class.java,
          FHIRCBDate::class.java,
          FHIRAdministrativeGender::class.java,
          Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIdentifier>::class.java,
          Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRHumanName>::class.java,
          com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference::class.java,
          FHIRPeriod::class.java,
          Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAttachment>::class.java,
          FHIRCodeableConcept::class.java,
          Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRContactPoint>::class.java,
          Array<FHIRCBResource>::class.java,
          Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension>::class.java,
          Array<com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension>::class.java,
          FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
          FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells that constructor which arguments to replace with their declared defaults, and
      // the trailing null fills the marker slot.
      return localConstructor.newInstance(active, address,
          birthDate, gender, identifier, name, patient ?: throw Util.missingProperty("patient",
          "patient", reader), period, photo, relationship, telecom, contained, fhirExtension,
          modifierExtension, text, id, implicitRules, language, meta, classResourceType, mask0,
          null)
    }
  }

  /**
   * Keys are written in options order even when the value is null; whether null entries reach the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: FHIRRelatedPerson?) {
    // A null top-level value is rejected instead of being written as JSON null; wrapping with
    // nullSafe() handles that case.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value.active)
    writer.name("address")
    nullableArrayOfFHIRAddressAdapter.toJson(writer, value.address)
    writer.name("birthDate")
    nullableFHIRCBDateAdapter.toJson(writer, value.birthDate)
    writer.name("gender")
    nullableFHIRAdministrativeGenderAdapter.toJson(writer, value.gender)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value.identifier)
    writer.name("name")
    nullableArrayOfFHIRHumanNameAdapter.toJson(writer, value.name)
    writer.name("patient")
    fHIRCBReferenceAdapter.toJson(writer, value.patient)
    writer.name("period")
    nullableFHIRPeriodAdapter.toJson(writer, value.period)
    writer.name("photo")
    nullableArrayOfFHIRAttachmentAdapter.toJson(writer, value.photo)
    writer.name("relationship")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.relationship)
    writer.name("telecom")
    nullableArrayOfFHIRContactPointAdapter.toJson(writer, value.telecom)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
    // The property fhirExtension goes out under "extension", the key read at index 12, so a
    // written object reads back into the same property.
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
    // classResourceType is written as "resourceType", the key read at index 19.
    nullableStringAdapter.toJson(writer, value.classResourceType)
    writer.endObject()
  }

  /**
   * The capacity 39 is exactly the length of "GeneratedJsonAdapter(FHIRRelatedPerson)": 21
   * characters of prefix and opening parenthesis, 17 for the class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FHIRRelatedPerson").append(')')
    }
}

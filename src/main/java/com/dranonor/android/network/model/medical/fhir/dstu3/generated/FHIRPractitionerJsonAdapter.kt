/*
 * Converts FHIRPractitioner to and from JSON with Moshi, passing each field's value to an adapter
 * looked up once from the Moshi instance at construction. fromJson reads keys in any order,
 * matches them against options by index, and records in mask0 which of the 19 constructor
 * parameters were present. The mask then decides between calling the constructor directly and
 * calling Kotlin's default-argument constructor through reflection, whose handle is cached in
 * constructorRef. toJson writes all 19 keys in a fixed order. Adding, removing or reordering a
 * property means updating the options list, the when branches, the mask constants and the
 * reflective parameter list together.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER

@Suppress(
  "DEPRECATION",
  "RedundantVisibilityModifier",
)
public class FHIRPractitionerJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRPractitioner>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the when branch
   * numbers and the bit each branch clears. "extension" maps to fhirExtension and "resourceType"
   * to classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "address",
      "birthDate", "communication", "gender", "identifier", "name", "photo", "qualification",
      "telecom", "contained", "extension", "modifierExtension", "text", "id", "implicitRules",
      "language", "meta", "resourceType")

  /**
   * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean, so a JSON null can be read
   * into active.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "active")

  private val nullableArrayOfFHIRAddressAdapter: JsonAdapter<Array<FHIRAddress>?> =
      moshi.adapter(Types.arrayOf(FHIRAddress::class.java), emptySet(), "address")

  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
      moshi.adapter(FHIRCBDate::class.java, emptySet(), "birthDate")

  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "communication")

  private val nullableFHIRAdministrativeGenderAdapter: JsonAdapter<FHIRAdministrativeGender?> =
      moshi.adapter(FHIRAdministrativeGender::class.java, emptySet(), "gender")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  private val nullableArrayOfFHIRHumanNameAdapter: JsonAdapter<Array<FHIRHumanName>?> =
      moshi.adapter(Types.arrayOf(FHIRHumanName::class.java), emptySet(), "name")

  private val nullableArrayOfFHIRAttachmentAdapter: JsonAdapter<Array<FHIRAttachment>?> =
      moshi.adapter(Types.arrayOf(FHIRAttachment::class.java), emptySet(), "photo")

  private val nullableArrayOfFHIRPractitionerQualificationAdapter:
      JsonAdapter<Array<FHIRPractitionerQualification>?> =
      moshi.adapter(Types.arrayOf(FHIRPractitionerQualification::class.java), emptySet(),
      "qualification")

  private val nullableArrayOfFHIRContactPointAdapter: JsonAdapter<Array<FHIRContactPoint>?> =
      moshi.adapter(Types.arrayOf(FHIRContactPoint::class.java), emptySet(), "telecom")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * One adapter serves both extension and modifierExtension, since both have the same element
   * type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  /**
   * Shared by id, implicitRules, language and resourceType, all of them nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRPractitioner>? = null

  /**
   * The capacity 38 equals the length of the finished text,
   * GeneratedJsonAdapter(FHIRPractitioner).
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FHIRPractitioner").append(')') }

  /**
   * Values are read into locals first, because the instance can only be built once every key in
   * the object has been read.
   */
  public override fun fromJson(reader: JsonReader): FHIRPractitioner {
    var active: Boolean? = null
    var address: Array<FHIRAddress>? = null
    var birthDate: FHIRCBDate? = null
    var communication: Array<FHIRCodeableConcept>? = null
    var gender: FHIRAdministrativeGender? = null
    var identifier: Array<FHIRIdentifier>? = null
    var name: Array<FHIRHumanName>? = null
    var photo: Array<FHIRAttachment>? = null
    var qualification: Array<FHIRPractitionerQualification>? = null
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
    // All 32 bits start set. Each branch clears the bit at its option index once its key is seen,
    // even when the value is null, so a cleared bit means "use the parsed value" and a set bit
    // means "use the Kotlin default". A duplicate key overwrites the earlier value and clears the
    // same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0 for active; each later branch clears the next bit, up to bit
          // 18 for resourceType.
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
          communication = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          gender = nullableFHIRAdministrativeGenderAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          name = nullableArrayOfFHIRHumanNameAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          photo = nullableArrayOfFHIRAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          qualification = nullableArrayOfFHIRPractitionerQualificationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          telecom = nullableArrayOfFHIRContactPointAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          classResourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their value, whatever its shape, so they never
          // reach the constructor.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfff80000 is the mask with bits 0 to 18 cleared, meaning all 19 keys appeared, so every
    // parameter has a parsed value and no default is needed. Example: JSON holding only id clears
    // bit 14 alone, giving 0xffffbfff, so the reflective path runs and classResourceType becomes
    // "Practitioner".
    if (mask0 == 0xfff80000.toInt()) {
      return FHIRPractitioner(
        active = active,
        address = address,
        birthDate = birthDate,
        communication = communication,
        gender = gender,
        identifier = identifier,
        name = name,
        photo = photo,
        qualification = qualification,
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
      // The parameter types must match FHIRPractitioner's constructor in order, followed by the
      // Int mask and DEFAULT_CONSTRUCTOR_MARKER; that signature finds Kotlin's synthetic
      // default-argument constructor. A mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException.
      val constructorRef = this.constructorRef ?:
          FHIRPractitioner::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Array<FHIRAddress>::class.java, FHIRCBDate::class.java, Array<FHIRCodeableConcept>::class.java,
          FHIRAdministrativeGender::class.java, Array<FHIRIdentifier>::class.java,
          Array<FHIRHumanName>::class.java, Array<FHIRAttachment>::class.java,
          Array<FHIRPractitionerQualification>::class.java, Array<FHIRContactPoint>::class.java,
          Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
          String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
          Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the same order. For each set bit in mask0 the constructor ignores the
      // null passed and uses the declared default, and the final null fills the marker parameter.
      return constructorRef.newInstance(active, address, birthDate, communication, gender, identifier,
          name, photo, qualification, telecom, contained, fhirExtension, modifierExtension, text,
          id, implicitRules, language, meta, classResourceType, mask0, null)
    }
  }

  /**
   * Writes all 19 keys in a fixed order, nulls included; whether a null property actually appears
   * in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: FHIRPractitioner?) {
    if (value == null) {
      // A null practitioner is rejected rather than written as JSON null; callers that need JSON
      // null should wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value.active)
    writer.name("address")
    nullableArrayOfFHIRAddressAdapter.toJson(writer, value.address)
    writer.name("birthDate")
    nullableFHIRCBDateAdapter.toJson(writer, value.birthDate)
    writer.name("communication")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.communication)
    writer.name("gender")
    nullableFHIRAdministrativeGenderAdapter.toJson(writer, value.gender)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value.identifier)
    writer.name("name")
    nullableArrayOfFHIRHumanNameAdapter.toJson(writer, value.name)
    writer.name("photo")
    nullableArrayOfFHIRAttachmentAdapter.toJson(writer, value.photo)
    writer.name("qualification")
    nullableArrayOfFHIRPractitionerQualificationAdapter.toJson(writer, value.qualification)
    writer.name("telecom")
    nullableArrayOfFHIRContactPointAdapter.toJson(writer, value.telecom)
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
    // classResourceType is written back under resourceType, so a parsed practitioner keeps its tag
    // on a round trip.
    nullableStringAdapter.toJson(writer, value.classResourceType)
    writer.endObject()
  }
}

/*
 * Converts JSON objects to FHIRPatient instances and back with Moshi, using one child adapter per
 * property type that is obtained from the Moshi instance when this adapter is constructed.
 * fromJson walks the object key by key, keeps each value in a local, and clears one bit of an int
 * mask for each key it sees. That mask then picks either the plain constructor or a reflectively
 * looked-up defaults constructor, which is cached in constructorRef. toJson writes all 28
 * properties in the same fixed order as the options table, including the two properties whose JSON
 * keys differ from their names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier",
        "LocalVariableName", "RedundantExplicitType", "PrivatePropertyName")
/**
 * Every child adapter is requested from moshi while this object is being built, so a missing
 * adapter for any property type fails at construction rather than during parsing.
 */
public class FHIRPatientJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRPatient>() {
  /**
   * A key's position in this list is the index that selectName returns, so it must stay aligned
   * with the when branches in fromJson and with the mask bit each branch clears (index 0 "active"
   * clears 0x1, index 27 "resourceType" clears 0x8000000); the keys "extension" and "resourceType"
   * feed the fhirExtension and classResourceType properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active",
      "address", "animal", "birthDate", "communication", "contact", "deceasedBoolean",
      "deceasedDateTime", "gender", "generalPractitioner", "identifier", "link",
      "managingOrganization", "maritalStatus", "multipleBirthBoolean", "multipleBirthInteger",
      "name", "photo", "telecom", "contained", "extension", "modifierExtension", "text", "id",
      "implicitRules", "language", "meta", "resourceType")

  /**
   * Shared by active, deceasedBoolean and multipleBirthBoolean; asking for the boxed Boolean type
   * lets the value be null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "active")

  private val nullableArrayOfFHIRAddressAdapter: JsonAdapter<Array<FHIRAddress>?> =
      moshi.adapter(Types.arrayOf(FHIRAddress::class.java), emptySet(), "address")

  private val nullableFHIRPatientAnimalAdapter: JsonAdapter<FHIRPatientAnimal?> =
      moshi.adapter(FHIRPatientAnimal::class.java, emptySet(), "animal")

  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
      moshi.adapter(FHIRCBDate::class.java, emptySet(), "birthDate")

  private val nullableArrayOfFHIRPatientCommunicationAdapter:
      JsonAdapter<Array<FHIRPatientCommunication>?> =
      moshi.adapter(Types.arrayOf(FHIRPatientCommunication::class.java), emptySet(), "communication")

  private val nullableArrayOfFHIRPatientContactAdapter:
      JsonAdapter<Array<FHIRPatientContact>?> =
      moshi.adapter(Types.arrayOf(FHIRPatientContact::class.java), emptySet(), "contact")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "deceasedDateTime")

  private val nullableFHIRAdministrativeGenderAdapter: JsonAdapter<FHIRAdministrativeGender?> =
      moshi.adapter(FHIRAdministrativeGender::class.java, emptySet(), "gender")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "generalPractitioner")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  private val nullableArrayOfFHIRPatientLinkAdapter: JsonAdapter<Array<FHIRPatientLink>?> =
      moshi.adapter(Types.arrayOf(FHIRPatientLink::class.java), emptySet(), "link")

  /**
   * Single-reference adapter used only for managingOrganization; generalPractitioner uses the
   * array adapter above.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "managingOrganization")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "maritalStatus")

  /**
   * Used only for multipleBirthInteger; the boxed Int keeps an absent or null value as null
   * instead of 0.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "multipleBirthInteger")

  private val nullableArrayOfFHIRHumanNameAdapter: JsonAdapter<Array<FHIRHumanName>?> =
      moshi.adapter(Types.arrayOf(FHIRHumanName::class.java), emptySet(), "name")

  private val nullableArrayOfFHIRAttachmentAdapter: JsonAdapter<Array<FHIRAttachment>?> =
      moshi.adapter(Types.arrayOf(FHIRAttachment::class.java), emptySet(), "photo")

  private val nullableArrayOfFHIRContactPointAdapter: JsonAdapter<Array<FHIRContactPoint>?> =
      moshi.adapter(Types.arrayOf(FHIRContactPoint::class.java), emptySet(), "telecom")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Serves both extension and modifierExtension; the name string passed here is not the JSON key
   * that is read, because keys come from options.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  /**
   * Reused for id, implicitRules, language and the resourceType value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRPatient>? = null

  /**
   * Keys may come in any order. An unknown key is skipped, and a repeated key overwrites the
   * earlier value while its bit simply stays cleared. A key present with JSON null still clears
   * its bit, so the constructor receives null rather than that parameter's default.
   */
  public override fun fromJson(reader: JsonReader): FHIRPatient {
    var active0: Boolean? = null
    var address0: Array<FHIRAddress>? = null
    var animal0: FHIRPatientAnimal? = null
    var birthDate0: FHIRCBDate? = null
    var communication0: Array<FHIRPatientCommunication>? = null
    var contact0: Array<FHIRPatientContact>? = null
    var deceasedBoolean0: Boolean? = null
    var deceasedDateTime0: FHIRCBDateTime? = null
    var gender0: FHIRAdministrativeGender? = null
    var generalPractitioner0: Array<FHIRCBReference>? = null
    var identifier0: Array<FHIRIdentifier>? = null
    var link0: Array<FHIRPatientLink>? = null
    var managingOrganization0: FHIRCBReference? = null
    var maritalStatus0: FHIRCodeableConcept? = null
    var multipleBirthBoolean0: Boolean? = null
    var multipleBirthInteger0: Int? = null
    var name0: Array<FHIRHumanName>? = null
    var photo0: Array<FHIRAttachment>? = null
    var telecom0: Array<FHIRContactPoint>? = null
    var contained0: Array<FHIRCBResource>? = null
    var fhirExtension0: Array<FHIRExtension>? = null
    var modifierExtension0: Array<FHIRExtension>? = null
    var text0: FHIRNarrative? = null
    var id0: String? = null
    var implicitRules0: String? = null
    var language0: String? = null
    var meta0: FHIRMeta? = null
    var classResourceType0: String? = null
    // Starts with all 32 bits set, meaning every parameter still wants its default; bit i is
    // cleared when options entry i is read, so only bits 0 to 27 can change and the top four
    // always stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns either the index of a matching entry in options or -1, so the empty
      // else branch is never reached.
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its value must be skipped so the reader lands on the next key,
          // whatever the shape of the unknown value.
          reader.skipName()
          reader.skipValue()
        }
        // Each branch pairs one assignment with clearing the matching bit; a new key needs an
        // options entry, a branch and a bit, all at the same position.
        0 -> {
          active0 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          address0 = nullableArrayOfFHIRAddressAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          animal0 = nullableFHIRPatientAnimalAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          birthDate0 = nullableFHIRCBDateAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          communication0 = nullableArrayOfFHIRPatientCommunicationAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        5 -> {
          contact0 = nullableArrayOfFHIRPatientContactAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv())
        }
        // Both deceasedBoolean and deceasedDateTime can be filled from one object; nothing here
        // makes them exclusive.
        6 -> {
          deceasedBoolean0 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x40.inv())
        }
        7 -> {
          deceasedDateTime0 = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (0x80.inv())
        }
        8 -> {
          gender0 = nullableFHIRAdministrativeGenderAdapter.fromJson(reader)
          mask0 = mask0 and (0x100.inv())
        }
        9 -> {
          generalPractitioner0 = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (0x200.inv())
        }
        10 -> {
          identifier0 = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and (0x400.inv())
        }
        11 -> {
          link0 = nullableArrayOfFHIRPatientLinkAdapter.fromJson(reader)
          mask0 = mask0 and (0x800.inv())
        }
        12 -> {
          managingOrganization0 = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (0x1000.inv())
        }
        13 -> {
          maritalStatus0 = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (0x2000.inv())
        }
        14 -> {
          multipleBirthBoolean0 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x4000.inv())
        }
        15 -> {
          multipleBirthInteger0 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x8000.inv())
        }
        16 -> {
          name0 = nullableArrayOfFHIRHumanNameAdapter.fromJson(reader)
          mask0 = mask0 and (0x10000.inv())
        }
        17 -> {
          photo0 = nullableArrayOfFHIRAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and (0x20000.inv())
        }
        18 -> {
          telecom0 = nullableArrayOfFHIRContactPointAdapter.fromJson(reader)
          mask0 = mask0 and (0x40000.inv())
        }
        19 -> {
          contained0 = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and (0x80000.inv())
        }
        20 -> {
          fhirExtension0 = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (0x100000.inv())
        }
        21 -> {
          modifierExtension0 = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (0x200000.inv())
        }
        22 -> {
          text0 = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and (0x400000.inv())
        }
        23 -> {
          id0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x800000.inv())
        }
        24 -> {
          implicitRules0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1000000.inv())
        }
        25 -> {
          language0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2000000.inv())
        }
        26 -> {
          meta0 = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and (0x4000000.inv())
        }
        // resourceType is read into classResourceType like any other string, and its value is not
        // compared with anything.
        27 -> {
          classResourceType0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x8000000.inv())
        }
        else -> {
        }
      }
    }
    // Consumes the closing brace, so the reader sits after this object for whatever is parsed
    // next.
    reader.endObject()
    // Every property was present in the JSON, so no constructor defaults are needed
    if (mask0 == (0xf0000000).toInt()) {
      return FHIRPatient(
        active = active0,
        address = address0,
        animal = animal0,
        birthDate = birthDate0,
        communication = communication0,
        contact = contact0,
        deceasedBoolean = deceasedBoolean0,
        deceasedDateTime = deceasedDateTime0,
        gender = gender0,
        generalPractitioner = generalPractitioner0,
        identifier = identifier0,
        link = link0,
        managingOrganization = managingOrganization0,
        maritalStatus = maritalStatus0,
        multipleBirthBoolean = multipleBirthBoolean0,
        multipleBirthInteger = multipleBirthInteger0,
        name = name0,
        photo = photo0,
        telecom = telecom0,
        contained = contained0,
        fhirExtension = fhirExtension0,
        modifierExtension = modifierExtension0,
        text = text0,
        id = id0,
        implicitRules = implicitRules0,
        language = language0,
        meta = meta0,
        classResourceType = classResourceType0
      )
    } else {
      // Reached when at least one key was missing. For example, JSON holding only "id" and
      // "resourceType" clears 0x800000 and 0x8000000, giving a mask of 0xF77FFFFF, so every other
      // parameter takes its declared default. The lookup lists the 28 property types in
      // declaration order, then a primitive int for the mask and the marker type, and must match
      // FHIRPatient's parameters exactly or getDeclaredConstructor throws.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          FHIRPatient::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              Array<FHIRAddress>::class.java, FHIRPatientAnimal::class.java,
              FHIRCBDate::class.java, Array<FHIRPatientCommunication>::class.java,
              Array<FHIRPatientContact>::class.java, Boolean::class.javaObjectType,
              FHIRCBDateTime::class.java, FHIRAdministrativeGender::class.java,
              Array<FHIRCBReference>::class.java, Array<FHIRIdentifier>::class.java,
              Array<FHIRPatientLink>::class.java, FHIRCBReference::class.java,
              FHIRCodeableConcept::class.java, Boolean::class.javaObjectType,
              Int::class.javaObjectType, Array<FHIRHumanName>::class.java,
              Array<FHIRAttachment>::class.java, Array<FHIRContactPoint>::class.java,
              Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
              Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
              String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Later parses with missing keys reuse this constructor and skip the reflective lookup.
        constructorRef = it
      }
      // Arguments follow the lookup order: the 28 values, then the mask, whose set bits select
      // defaults, then null in the marker slot; values for missing keys are null here and are
      // replaced inside the constructor.
      return localConstructor.newInstance(
        active0,
        address0,
        animal0,
        birthDate0,
        communication0,
        contact0,
        deceasedBoolean0,
        deceasedDateTime0,
        gender0,
        generalPractitioner0,
        identifier0,
        link0,
        managingOrganization0,
        maritalStatus0,
        multipleBirthBoolean0,
        multipleBirthInteger0,
        name0,
        photo0,
        telecom0,
        contained0,
        fhirExtension0,
        modifierExtension0,
        text0,
        id0,
        implicitRules0,
        language0,
        meta0,
        classResourceType0,
        mask0,
        null
      )
    }
  }

  /**
   * Each property, null or not, is handed to its child adapter; whether a null appears as a JSON
   * null or is dropped depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRPatient?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("address")
    nullableArrayOfFHIRAddressAdapter.toJson(writer, value_.address)
    writer.name("animal")
    nullableFHIRPatientAnimalAdapter.toJson(writer, value_.animal)
    writer.name("birthDate")
    nullableFHIRCBDateAdapter.toJson(writer, value_.birthDate)
    writer.name("communication")
    nullableArrayOfFHIRPatientCommunicationAdapter.toJson(writer, value_.communication)
    writer.name("contact")
    nullableArrayOfFHIRPatientContactAdapter.toJson(writer, value_.contact)
    writer.name("deceasedBoolean")
    nullableBooleanAdapter.toJson(writer, value_.deceasedBoolean)
    writer.name("deceasedDateTime")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.deceasedDateTime)
    writer.name("gender")
    nullableFHIRAdministrativeGenderAdapter.toJson(writer, value_.gender)
    writer.name("generalPractitioner")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.generalPractitioner)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("link")
    nullableArrayOfFHIRPatientLinkAdapter.toJson(writer, value_.link)
    writer.name("managingOrganization")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.managingOrganization)
    writer.name("maritalStatus")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.maritalStatus)
    writer.name("multipleBirthBoolean")
    nullableBooleanAdapter.toJson(writer, value_.multipleBirthBoolean)
    writer.name("multipleBirthInteger")
    nullableIntAdapter.toJson(writer, value_.multipleBirthInteger)
    writer.name("name")
    nullableArrayOfFHIRHumanNameAdapter.toJson(writer, value_.name)
    writer.name("photo")
    nullableArrayOfFHIRAttachmentAdapter.toJson(writer, value_.photo)
    writer.name("telecom")
    nullableArrayOfFHIRContactPointAdapter.toJson(writer, value_.telecom)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // fhirExtension goes out under "extension", matching how fromJson reads it, so the value
    // survives a round trip.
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
    // classResourceType is written back under "resourceType" exactly as stored; no fixed value is
    // supplied when it is null.
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * The initial capacity of 33 equals the result length: 21 characters for
   * "GeneratedJsonAdapter(", 11 for "FHIRPatient" and 1 for ")".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FHIRPatient").append(')') }
}

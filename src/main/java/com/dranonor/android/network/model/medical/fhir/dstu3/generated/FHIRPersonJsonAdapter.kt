/*
 * Converts a FHIRPerson to and from a JSON object through Moshi, handing each property to an
 * adapter for its type that is obtained once from the Moshi instance in the constructor. fromJson
 * walks the object's keys and matches each one against options. It stores the decoded value in a
 * local and clears that property's bit in mask0. After the object ends, it calls the primary
 * constructor directly if every key was seen; otherwise it calls a defaults constructor that is
 * found by reflection and cached in constructorRef. toJson writes the nineteen properties in a
 * fixed order under the same JSON names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

public class FHIRPersonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRPerson>() {
  /**
   * The position of each name here is the index selectName returns, so it must line up with the
   * when branches in fromJson and with the bit each branch clears: index n clears bit n of mask0,
   * e.g. "gender" at index 3 clears 0x8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active",
      "address",
      "birthDate",
      "gender",
      "identifier",
      "link",
      "managingOrganization",
      "name",
      "photo",
      "telecom",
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
   * Adapters are resolved once per adapter instance, so fromJson and toJson reuse them for every
   * object.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "active")

  private val nullableArrayOfFHIRAddressAdapter:
      JsonAdapter<Array<FHIRAddress>?> = moshi.adapter(Types.arrayOf(FHIRAddress::class.java),
      emptySet(), "address")

  private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
      moshi.adapter(FHIRCBDate::class.java, emptySet(), "birthDate")

  private val nullableFHIRAdministrativeGenderAdapter:
      JsonAdapter<FHIRAdministrativeGender?> = moshi.adapter(FHIRAdministrativeGender::class.java,
      emptySet(), "gender")

  private val nullableArrayOfFHIRIdentifierAdapter:
      JsonAdapter<Array<FHIRIdentifier>?> = moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java),
      emptySet(), "identifier")

  private val nullableArrayOfFHIRPersonLinkAdapter:
      JsonAdapter<Array<FHIRPersonLink>?> = moshi.adapter(Types.arrayOf(FHIRPersonLink::class.java),
      emptySet(), "link")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "managingOrganization")

  private val nullableArrayOfFHIRHumanNameAdapter:
      JsonAdapter<Array<FHIRHumanName>?> = moshi.adapter(Types.arrayOf(FHIRHumanName::class.java),
      emptySet(), "name")

  private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> =
      moshi.adapter(FHIRAttachment::class.java, emptySet(), "photo")

  private val nullableArrayOfFHIRContactPointAdapter:
      JsonAdapter<Array<FHIRContactPoint>?> = moshi.adapter(Types.arrayOf(FHIRContactPoint::class.java),
      emptySet(), "telecom")

  private val nullableArrayOfFHIRCBResourceAdapter:
      JsonAdapter<Array<FHIRCBResource>?> = moshi.adapter(Types.arrayOf(FHIRCBResource::class.java),
      emptySet(), "contained")

  /**
   * One adapter serves both "extension" and "modifierExtension", since both hold
   * Array<FHIRExtension>.
   */
  private val nullableArrayOfFHIRExtensionAdapter:
      JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
      emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  /**
   * Shared by the four string properties: id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRPerson>? = null

  public override fun fromJson(reader: JsonReader): FHIRPerson {
    var active: Boolean? = null
    var address: Array<FHIRAddress>? = null
    var birthDate: FHIRCBDate? = null
    var gender: FHIRAdministrativeGender? = null
    var identifier: Array<FHIRIdentifier>? = null
    var link: Array<FHIRPersonLink>? = null
    var managingOrganization: FHIRCBReference? = null
    var name: Array<FHIRHumanName>? = null
    var photo: FHIRAttachment? = null
    var telecom: Array<FHIRContactPoint>? = null
    var contained: Array<FHIRCBResource>? = null
    var extension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var classResourceType: String? = null
    // mask0 starts with all 32 bits set, and each key read clears its own bit, bits 0 to 18.
    // Example: an object with only "active" and "id" leaves 0xffffbffe, which differs from
    // 0xfff80000, so the reflective path runs.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options; that key and its whole value are
      // skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null still clears the bit, so an explicit null is passed to the constructor
          // instead of its default. A repeated key overwrites the earlier value and clears the
          // same bit again.
          active = nullableBooleanAdapter.fromJson(reader)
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
          link = nullableArrayOfFHIRPersonLinkAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          managingOrganization = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          name = nullableArrayOfFHIRHumanNameAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          photo = nullableFHIRAttachmentAdapter.fromJson(reader)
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
          // The JSON key "extension" feeds the fhirExtension parameter.
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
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
          // resourceType is stored as classResourceType; bit 18 is the last one used, which is why
          // the all-present mask has bits 19 to 31 still set.
          classResourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
      }
    }
    // Consumes the closing brace once the loop has read or skipped every key.
    reader.endObject()
    // All properties were present, so no constructor defaults are needed
    if (mask0 == 0xfff80000.toInt()) {

      return FHIRPerson (
          active = active,
          address = address,
          birthDate = birthDate,
          gender = gender,
          identifier = identifier,
          link = link,
          managingOrganization = managingOrganization,
          name = name,
          photo = photo,
          telecom = telecom,
          contained = contained,
          fhirExtension = extension,
          modifierExtension = modifierExtension,
          text = text,
          id = id,
          implicitRules = implicitRules,
          language = language,
          meta = meta,
          classResourceType = classResourceType
      )
    }

    @Suppress("UNCHECKED_CAST")
    var localConstructor = this.constructorRef

    if (localConstructor == null) {
      // Looks up the constructor whose parameters are the nineteen properties followed by an Int
      // mask and a marker type. For each parameter whose bit is still set, that constructor uses
      // the property's declared default instead of the passed value.
      localConstructor = FHIRPerson::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Array<FHIRAddress>::class.java, FHIRCBDate::class.java,
          FHIRAdministrativeGender::class.java, Array<FHIRIdentifier>::class.java,
          Array<FHIRPersonLink>::class.java, FHIRCBReference::class.java,
          Array<FHIRHumanName>::class.java, FHIRAttachment::class.java,
          Array<FHIRContactPoint>::class.java, Array<FHIRCBResource>::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
          FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
          FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)

      this.constructorRef = localConstructor
    }

    // mask0 goes in the mask slot and null in the marker slot; values passed for parameters whose
    // bits are set are ignored.
    return localConstructor.newInstance(active,
        address,
        birthDate,
        gender,
        identifier,
        link,
        managingOrganization,
        name,
        photo,
        telecom,
        contained,
        extension,
        modifierExtension,
        text,
        id,
        implicitRules,
        language,
        meta,
        classResourceType,
        mask0,
        null)

  }

  public override fun toJson(writer: JsonWriter, value_: FHIRPerson?) {
    // Null is not accepted here; wrapping this adapter with nullSafe() handles null before this
    // method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property name is written even when its value is null; whether such pairs reach the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)

    writer.name("address")
    nullableArrayOfFHIRAddressAdapter.toJson(writer, value_.address)

    writer.name("birthDate")
    nullableFHIRCBDateAdapter.toJson(writer, value_.birthDate)

    writer.name("gender")
    nullableFHIRAdministrativeGenderAdapter.toJson(writer, value_.gender)

    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)

    writer.name("link")
    nullableArrayOfFHIRPersonLinkAdapter.toJson(writer, value_.link)

    writer.name("managingOrganization")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.managingOrganization)

    writer.name("name")
    nullableArrayOfFHIRHumanNameAdapter.toJson(writer, value_.name)

    writer.name("photo")
    nullableFHIRAttachmentAdapter.toJson(writer, value_.photo)

    writer.name("telecom")
    nullableArrayOfFHIRContactPointAdapter.toJson(writer, value_.telecom)

    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)

    // fhirExtension is written back under the key "extension", matching what fromJson reads.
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
    nullableStringAdapter.toJson(writer, value_.classResourceType)

    writer.endObject()
  }

  /**
   * The capacity 32 is exactly the length of "GeneratedJsonAdapter(FHIRPerson)".
   */
  public override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("FHIRPerson").append(')')
  }
}

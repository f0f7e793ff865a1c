/*
 * Maps FHIROrganization objects to and from JSON with Moshi, covering nineteen JSON keys, one per
 * constructor property. Reading keeps each value in a local variable and records which keys
 * appeared in a bit mask. If every key was present, the class constructor is called directly.
 * Otherwise a reflected defaults constructor is used, and the mask tells it which parameters take
 * their declared defaults. Writing emits all nineteen keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class FHIROrganizationJsonAdapter(moshi: Moshi) : JsonAdapter<FHIROrganization>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must keep this order; "extension" sits at index 11 and fills fhirExtension.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "active",
    "address",
    "alias",
    "contact",
    "endpoint",
    "identifier",
    "name",
    "partOf",
    "telecom",
    "type",
    "contained", 
    "extension",
    "modifierExtension",
    "text",
    "id",
    "implicitRules",
    "language",
    "meta",
    "resourceType"
  )

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      setOf(), "active")

  private val nullableArrayOfFHIRAddressAdapter: JsonAdapter<Array<FHIRAddress>?> =
      moshi.adapter(Types.arrayOf(FHIRAddress::class.java), setOf(), "address")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), setOf(), "alias")

  private val nullableArrayOfFHIROrganizationContactAdapter:
      JsonAdapter<Array<FHIROrganizationContact>?> = moshi.adapter(
      Types.arrayOf(FHIROrganizationContact::class.java), setOf(), "contact")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), setOf(), "endpoint")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), setOf(), "identifier")

  /**
   * One adapter serves the name, id, implicitRules, language and resourceType strings; the last
   * argument only labels the adapter and does not pick a JSON key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "name")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, setOf(), "partOf")

  private val nullableArrayOfFHIRContactPointAdapter: JsonAdapter<Array<FHIRContactPoint>?> =
      moshi.adapter(Types.arrayOf(FHIRContactPoint::class.java), setOf(), "telecom")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), setOf(), "type")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), setOf(), "contained")

  /**
   * The extension and modifierExtension arrays share this adapter; its label "fhirExtension"
   * differs from the JSON key "extension".
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), setOf(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, setOf(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, setOf(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIROrganization>? = null

  /**
   * The capacity 38 is the exact length of "GeneratedJsonAdapter(FHIROrganization)": 21 + 16 + 1
   * characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FHIROrganization").append(')') }

  /**
   * Reads one JSON object into a FHIROrganization. A repeated key overwrites the earlier value,
   * and an explicit JSON null is stored as null rather than replaced by a default.
   */
  override fun fromJson(reader: JsonReader): FHIROrganization {
    // Starts with all 32 bits set; bit n is cleared when key n of options is read, so the bits
    // still set mark properties absent from the JSON.
    var mask0 = -1
    var active: Boolean? = null
    var address: Array<FHIRAddress>? = null
    var alias: Array<String>? = null
    var contact: Array<FHIROrganizationContact>? = null
    var endpoint: Array<FHIRCBReference>? = null
    var identifier: Array<FHIRIdentifier>? = null
    var name: String? = null
    var partOf: FHIRCBReference? = null
    var telecom: Array<FHIRContactPoint>? = null
    var type: Array<FHIRCodeableConcept>? = null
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
      // Returns the index of a known name, or -1 for a name not in options.
      when (reader.selectName(options)) {
        0 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so a key sent as null counts as
          // present.
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          address = nullableArrayOfFHIRAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 -> {
          alias = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }

        3 -> {
          contact = nullableArrayOfFHIROrganizationContactAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }

        4 -> {
          endpoint = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }

        7 -> {
          partOf = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }

        8 -> {
          telecom = nullableArrayOfFHIRContactPointAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }

        9 -> {
          type = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }

        10 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }

        11 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }

        12 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }

        13 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }

        14 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }

        15 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }

        16 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }

        17 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }

        18 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }

        -1 -> {
          // Unknown keys and their whole values are dropped so that parsing can go on.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bits 0 to 18 are ever cleared, so 0xfff80000 means all nineteen keys appeared. For
    // example, a body holding only "name" leaves mask0 = 0xffffffbf, which fails this test and
    // takes the defaults path.
    if (mask0 == 0xfff80000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return FHIROrganization(
        active = active,
        address = address,
        alias = alias,
        contact = contact,
        endpoint = endpoint,
        identifier = identifier,
        name = name,
        partOf = partOf,
        telecom = telecom,
        type = type,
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
      val localConstructor: Constructor<FHIROrganization>? = this.constructorRef
      // Looks up the Kotlin default-argument constructor, whose parameters are the nineteen
      // properties followed by an int mask and a DefaultConstructorMarker.
      val constructor: Constructor<FHIROrganization> = localConstructor
        ?:
        FHIROrganization::class.java.getDeclaredConstructor(java.lang.Boolean::class.javaObjectType,
            Array<FHIRAddress>::class.java, Array<String>::class.java,
            Array<FHIROrganizationContact>::class.java, Array<FHIRCBReference>::class.java,
            Array<FHIRIdentifier>::class.java, String::class.java, FHIRCBReference::class.java,
            Array<FHIRContactPoint>::class.java, Array<FHIRCodeableConcept>::class.java,
            Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
            String::class.java, String::class.java,
            FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType!!,
            DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      // The set bits in mask0 make the constructor ignore the matching arguments and use their
      // defaults; the marker argument is always passed as null.
      return constructor.newInstance(
        active,
        address,
        alias,
        contact,
        endpoint,
        identifier,
        name,
        partOf,
        telecom,
        type,
        contained,
        fhirExtension,
        modifierExtension,
        text,
        id,
        implicitRules,
        language,
        meta,
        resourceType, mask0,
        null
      )
    }
  }

  /**
   * Rejects a null value instead of writing it, as the message explains. Null properties still go
   * through their adapters as JSON null, and whether such pairs appear in the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIROrganization?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("address")
    nullableArrayOfFHIRAddressAdapter.toJson(writer, value_.address)
    writer.name("alias")
    nullableArrayOfStringAdapter.toJson(writer, value_.alias)
    writer.name("contact")
    nullableArrayOfFHIROrganizationContactAdapter.toJson(writer, value_.contact)
    writer.name("endpoint")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.endpoint)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("partOf")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.partOf)
    writer.name("telecom")
    nullableArrayOfFHIRContactPointAdapter.toJson(writer, value_.telecom)
    writer.name("type")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.type)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // The fhirExtension property is written under the JSON key "extension", matching the name that
    // fromJson reads.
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
    // classResourceType is written under the key "resourceType", so a round trip through fromJson
    // restores it.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }
}

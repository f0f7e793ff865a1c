/*
 * Converts FHIRLocation objects to and from JSON objects with Moshi. Each property is handled by
 * an adapter fetched once from the Moshi instance when this adapter is built. fromJson matches
 * each JSON name against the options table and reads its value with the matching adapter. It
 * clears one mask bit per property found and skips unknown names. When all 24 names were seen it
 * calls the FHIRLocation constructor directly. Otherwise it passes the mask to the defaults
 * constructor, found by reflection and cached in constructorRef, so missing properties take their
 * declared defaults. toJson writes the same 24 names in a fixed order with the same adapters.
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
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

class FHIRLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRLocation>() {
  /**
   * Lazily cached defaults constructor. It starts null, is filled on the first fromJson call that
   * has a missing property, and is reused after that. Volatile makes the stored reference visible
   * to other threads; two threads racing here may each look it up and store an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRLocation>? = null

  /**
   * A name's position is the index selectName returns, which is also its when branch and its mask
   * bit (index n clears bit 1 shl n). Reordering or inserting names breaks that mapping; for
   * example "extension" is index 16, clears 0x10000 and fills fhirExtension.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "alias", "endpoint", "description",
      "identifier", "managingOrganization", "mode", "name", "operationalStatus", "partOf", "physicalType",
      "position", "status", "telecom", "type", "contained", "extension", "modifierExtension", "text", "id",
      "implicitRules", "language", "meta", "resourceType")

  /**
   * Adapters are fetched once per adapter instance and reused for every read and write, so
   * building this class costs one Moshi lookup per field below.
   */
  private val nullableFHIRAddressAdapter: JsonAdapter<FHIRAddress?> = moshi.adapter(FHIRAddress::class.java,
      emptySet(), "address")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter(Types.arrayOf(String::class.java),
      emptySet(), "alias")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "endpoint")

  /**
   * Shared by description, name, id, implicitRules, language and resourceType. Sharing also holds
   * for the reference adapter (managingOrganization, partOf), the codeable-concept adapter
   * (physicalType, type) and the extension-array adapter (extension, modifierExtension).
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fhirDescription")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "managingOrganization")

  private val nullableFHIRLocationModeAdapter: JsonAdapter<FHIRLocationMode?> =
      moshi.adapter(FHIRLocationMode::class.java, emptySet(), "mode")

  private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
      moshi.adapter(FHIRCoding::class.java, emptySet(), "operationalStatus")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "physicalType")

  private val nullableFHIRLocationPositionAdapter: JsonAdapter<FHIRLocationPosition?> =
      moshi.adapter(FHIRLocationPosition::class.java, emptySet(), "position")

  private val nullableFHIRLocationStatusAdapter: JsonAdapter<FHIRLocationStatus?> =
      moshi.adapter(FHIRLocationStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRContactPointAdapter: JsonAdapter<Array<FHIRContactPoint>?> =
      moshi.adapter(Types.arrayOf(FHIRContactPoint::class.java), emptySet(), "telecom")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> = moshi.adapter(FHIRNarrative::class.java,
      emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java, emptySet(),
      "meta")

  /**
   * Expects the reader at the start of a JSON object and consumes it fully; a value that is not an
   * object makes beginObject throw. Properties may arrive in any order, and a name given twice
   * keeps its last value.
   */
  override fun fromJson(reader: JsonReader): FHIRLocation {
    reader.beginObject()
    var address: FHIRAddress? = null
    // Each property read clears its bit; bits still set select the constructor's default value.
    var mask0 = -1
    var alias: Array<String>? = null
    var endpoint: Array<FHIRCBReference>? = null
    var description: String? = null
    var identifier: Array<FHIRIdentifier>? = null
    var managingOrganization: FHIRCBReference? = null
    var mode: FHIRLocationMode? = null
    var name: String? = null
    var operationalStatus: FHIRCoding? = null
    var partOf: FHIRCBReference? = null
    var physicalType: FHIRCodeableConcept? = null
    var position: FHIRLocationPosition? = null
    var status: FHIRLocationStatus? = null
    var telecom: Array<FHIRContactPoint>? = null
    var type: FHIRCodeableConcept? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    while (reader.hasNext()) {
      // selectName returns the options index for a known name, or -1 for any other name without
      // consuming it.
      when (reader.selectName(options)) {
        -1 -> {
          // The unmatched name is still pending, so both it and its value must be skipped to keep
          // the reader aligned for the next hasNext.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so the property becomes null rather than
          // its constructor default; only an absent name keeps the default.
          address = nullableFHIRAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          alias = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          endpoint = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // The JSON name "description" fills the fhirDescription constructor argument.
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          managingOrganization = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          mode = nullableFHIRLocationModeAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          operationalStatus = nullableFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          partOf = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          physicalType = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          position = nullableFHIRLocationPositionAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          status = nullableFHIRLocationStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          telecom = nullableArrayOfFHIRContactPointAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          // JSON "extension" maps to fhirExtension; modifierExtension below reads through the same
          // adapter.
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          // The JSON "resourceType" value is passed on as classResourceType.
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader positioned just after this object.
    reader.endObject()
    // Bits 0 to 23 track the 24 properties and bits 24 to 31 are never cleared, so the mask equals
    // 0xff000000 exactly when every name appeared. Example: if only "meta" (bit 22) is absent, the
    // mask is 0xff400000, this test fails and the reflective path runs.
    if (mask0 == 0xff000000.toInt()) {
      // Every argument came from the JSON, so no default is needed and the plain constructor
      // avoids reflection.
      return FHIRLocation(
          address = address,
          alias = alias,
          endpoint = endpoint,
          fhirDescription = description,
          identifier = identifier,
          managingOrganization = managingOrganization,
          mode = mode,
          name = name,
          operationalStatus = operationalStatus,
          partOf = partOf,
          physicalType = physicalType,
          position = position,
          status = status,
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
    }
    // Missing properties: use the synthetic defaults constructor with the bit mask.
    val localConstructor: Constructor<FHIRLocation> = this.constructorRef
        ?: FHIRLocation::class.java.getDeclaredConstructor(FHIRAddress::class.java,
            Array<String>::class.java, Array<FHIRCBReference>::class.java, String::class.java,
            Array<FHIRIdentifier>::class.java, FHIRCBReference::class.java, FHIRLocationMode::class.java,
            String::class.java, FHIRCoding::class.java, FHIRCBReference::class.java,
            FHIRCodeableConcept::class.java, FHIRLocationPosition::class.java, FHIRLocationStatus::class.java,
            Array<FHIRContactPoint>::class.java, FHIRCodeableConcept::class.java,
            Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
            FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
            FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments must follow the parameter order of the lookup above. First come the 24 values,
    // then mask0, whose set bits tell the constructor which arguments to replace with defaults,
    // then null for the marker parameter. Reflection wraps any exception the constructor throws in
    // an InvocationTargetException.
    return localConstructor.newInstance(
        address,
        alias,
        endpoint,
        description,
        identifier,
        managingOrganization,
        mode,
        name,
        operationalStatus,
        partOf,
        physicalType,
        position,
        status,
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
        resourceType,
        mask0,
        null
        )
  }

  /**
   * Writes one JSON object with all 24 names in options order, whether or not they were present
   * when read. The output for a null property depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: FHIRLocation?) {
    // A null FHIRLocation is rejected here; callers that need JSON null must use the nullSafe()
    // wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    nullableFHIRAddressAdapter.toJson(writer, value.address)
    writer.name("alias")
    nullableArrayOfStringAdapter.toJson(writer, value.alias)
    writer.name("endpoint")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.endpoint)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.fhirDescription)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value.identifier)
    writer.name("managingOrganization")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.managingOrganization)
    writer.name("mode")
    nullableFHIRLocationModeAdapter.toJson(writer, value.mode)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("operationalStatus")
    nullableFHIRCodingAdapter.toJson(writer, value.operationalStatus)
    writer.name("partOf")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.partOf)
    writer.name("physicalType")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.physicalType)
    writer.name("position")
    nullableFHIRLocationPositionAdapter.toJson(writer, value.position)
    writer.name("status")
    nullableFHIRLocationStatusAdapter.toJson(writer, value.status)
    writer.name("telecom")
    nullableArrayOfFHIRContactPointAdapter.toJson(writer, value.telecom)
    writer.name("type")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.type)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
    // fhirExtension is written under "extension", matching index 16 in options.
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
    // classResourceType goes out as "resourceType", the name fromJson reads it from.
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value.classResourceType)
    writer.endObject()
  }

  /**
   * The capacity 34 equals the length of the built string, "GeneratedJsonAdapter(FHIRLocation)".
   */
  override fun toString(): String {
    return buildString(34) {
      append("GeneratedJsonAdapter(").append("FHIRLocation").append(')')
    }
  }
}

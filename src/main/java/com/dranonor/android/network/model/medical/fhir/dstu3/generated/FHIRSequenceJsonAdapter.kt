/*
 * Reads and writes FHIRSequence objects as JSON objects through Moshi, handing each property to a
 * child adapter that the constructor obtains once from the Moshi instance. fromJson gathers the 24
 * known keys into local variables and records in a bitmask which of them appeared. If every
 * property with a default appeared, it calls the Kotlin constructor directly. Otherwise it calls
 * the synthetic defaults constructor through reflection, so absent properties take the class's
 * declared defaults, and it caches that constructor in a shared field after the first lookup.
 * toJson writes all 24 keys in a fixed order, mapping the JSON names extension and resourceType to
 * the fhirExtension and classResourceType properties.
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

class FHIRSequenceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRSequence>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches and
   * mask bits in fromJson depend on this exact order; adding or reordering a name means
   * renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coordinateSystem",
      "device", "identifier", "observedSeq", "patient", "performer", "pointer", "quality",
      "quantity", "readCoverage", "referenceSeq", "repository", "specimen", "type", "variant",
      "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta",
      "resourceType")

  /**
   * coordinateSystem is the only property read with a non-nullable primitive adapter, so a JSON
   * null for it fails the read instead of producing null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "coordinateSystem")

  /**
   * Shared by device, patient, performer and specimen, which each hold a single FHIRCBReference.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "device")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  /**
   * This one string adapter serves observedSeq, type, id, implicitRules, language and
   * resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "observedSeq")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "pointer")

  private val nullableArrayOfFHIRSequenceQualityAdapter:
      JsonAdapter<Array<FHIRSequenceQuality>?> = moshi.adapter(Types.arrayOf(FHIRSequenceQuality::class.java),
      emptySet(), "quality")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
      moshi.adapter(FHIRQuantity::class.java, emptySet(), "quantity")

  /**
   * Unlike the primitive adapter above, this adapter uses the boxed Int, so readCoverage can hold
   * and write JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "readCoverage")

  private val nullableFHIRSequenceReferenceSeqAdapter: JsonAdapter<FHIRSequenceReferenceSeq?> =
      moshi.adapter(FHIRSequenceReferenceSeq::class.java, emptySet(), "referenceSeq")

  private val nullableArrayOfFHIRSequenceRepositoryAdapter:
      JsonAdapter<Array<FHIRSequenceRepository>?> = moshi.adapter(Types.arrayOf(FHIRSequenceRepository::class.java),
      emptySet(), "repository")

  private val nullableArrayOfFHIRSequenceVariantAdapter:
      JsonAdapter<Array<FHIRSequenceVariant>?> = moshi.adapter(Types.arrayOf(FHIRSequenceVariant::class.java),
      emptySet(), "variant")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Used for both the extension and modifierExtension arrays.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  /**
   * Holds the reflected synthetic constructor after its first lookup, so later reads skip
   * getDeclaredConstructor. Volatile makes a stored reference visible to other threads, though two
   * threads may each do the lookup before either one stores it.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRSequence>? = null

  /**
   * Accepts keys in any order and ignores unknown ones; a repeated key overwrites the earlier
   * value. The object is built only after endObject, and a missing coordinateSystem raises Moshi's
   * missing-property error on either construction path.
   */
  override fun fromJson(reader: JsonReader): FHIRSequence {
    var coordinateSystem: Int? = null
    var device: FHIRCBReference? = null
    var identifier: Array<FHIRIdentifier>? = null
    var observedSeq: String? = null
    var patient: FHIRCBReference? = null
    var performer: FHIRCBReference? = null
    var pointer: Array<FHIRCBReference>? = null
    var quality: Array<FHIRSequenceQuality>? = null
    var quantity: FHIRQuantity? = null
    var readCoverage: Int? = null
    var referenceSeq: FHIRSequenceReferenceSeq? = null
    var repository: Array<FHIRSequenceRepository>? = null
    var specimen: FHIRCBReference? = null
    var type: String? = null
    var variant: Array<FHIRSequenceVariant>? = null
    var contained: Array<FHIRCBResource>? = null
    var extension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // Starts with every bit set, and reading the key at options index n clears bit n. A bit still
    // set later tells the synthetic constructor to use the default for that parameter. Bit 0
    // (coordinateSystem) is never cleared, and bits 24 to 31 stay set because there are only 24
    // keys.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for a name not in options, otherwise that name's index.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value are consumed, nested objects and arrays included, so
          // the reader is left at the next key.
          reader.skipValue()
        }
        0 -> {
          coordinateSystem = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("coordinateSystem",
              "coordinateSystem", reader)
        }
        1 -> {
          device = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is passed on
          // instead of the property's default.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          observedSeq = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          patient = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          performer = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          pointer = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          quality = nullableArrayOfFHIRSequenceQualityAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          quantity = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          readCoverage = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          referenceSeq = nullableFHIRSequenceReferenceSeqAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          repository = nullableArrayOfFHIRSequenceRepositoryAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          specimen = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          variant = nullableArrayOfFHIRSequenceVariantAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          // The JSON key extension is kept in a local named extension and later passed as the
          // fhirExtension constructor argument.
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
      }
    }
    reader.endObject()
    // 0xFF000001 is the mask with bits 1 to 23 cleared, which means every property with a default
    // was present. For example, JSON with only coordinateSystem and device leaves mask0 as -1 with
    // bit 1 cleared, 0xFFFFFFFD. That value does not match, so the reflective path below runs.
    if (mask0 == 0xFF000001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRSequence(
          coordinateSystem = coordinateSystem ?:
              throw Util.missingProperty("coordinateSystem", "coordinateSystem", reader),
          device = device,
          identifier = identifier,
          observedSeq = observedSeq,
          patient = patient,
          performer = performer,
          pointer = pointer,
          quality = quality,
          quantity = quantity,
          readCoverage = readCoverage,
          referenceSeq = referenceSeq,
          repository = repository,
          specimen = specimen,
          type = type,
          variant = variant,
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
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<FHIRSequence> = this.constructorRef ?:
        FHIRSequence::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        FHIRCBReference::class.java, Array<FHIRIdentifier>::class.java, String::class.java,
        FHIRCBReference::class.java, FHIRCBReference::class.java, Array<FHIRCBReference>::class.java,
        Array<FHIRSequenceQuality>::class.java, FHIRQuantity::class.java, Int::class.javaObjectType,
        FHIRSequenceReferenceSeq::class.java, Array<FHIRSequenceRepository>::class.java,
        FHIRCBReference::class.java, String::class.java, Array<FHIRSequenceVariant>::class.java,
        Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
        String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // Caches the found constructor so the parameter-type search runs once per adapter. The type
      // list above must match the constructor's parameters in order, ending with the primitive Int
      // mask and the marker class.
      this.constructorRef = it
    }
    // Arguments follow the same order as the parameter types above. mask0 tells the constructor
    // which parameters to replace with defaults, and the trailing marker argument is passed as
    // null.
    return localConstructor.newInstance(
        coordinateSystem ?: throw Util.missingProperty("coordinateSystem", "coordinateSystem", reader),
        device,
        identifier,
        observedSeq,
        patient,
        performer,
        pointer,
        quality,
        quantity,
        readCoverage,
        referenceSeq,
        repository,
        specimen,
        type,
        variant,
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
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes every key in the same order as options, sending null properties through their nullable
   * adapters. Whether those appear as JSON null or are dropped depends on the writer's
   * serializeNulls setting. A null FHIRSequence is rejected rather than written.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRSequence?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Unlike fromJson, nothing here checks that coordinateSystem or any other property is present;
    // each value is written as the object holds it.
    writer.beginObject()
    writer.name("coordinateSystem")
    intAdapter.toJson(writer, value_.coordinateSystem)
    writer.name("device")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.device)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("observedSeq")
    nullableStringAdapter.toJson(writer, value_.observedSeq)
    writer.name("patient")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.patient)
    writer.name("performer")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.performer)
    writer.name("pointer")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.pointer)
    writer.name("quality")
    nullableArrayOfFHIRSequenceQualityAdapter.toJson(writer, value_.quality)
    writer.name("quantity")
    nullableFHIRQuantityAdapter.toJson(writer, value_.quantity)
    writer.name("readCoverage")
    nullableIntAdapter.toJson(writer, value_.readCoverage)
    writer.name("referenceSeq")
    nullableFHIRSequenceReferenceSeqAdapter.toJson(writer, value_.referenceSeq)
    writer.name("repository")
    nullableArrayOfFHIRSequenceRepositoryAdapter.toJson(writer, value_.repository)
    writer.name("specimen")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.specimen)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("variant")
    nullableArrayOfFHIRSequenceVariantAdapter.toJson(writer, value_.variant)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    writer.name("extension")
    // The fhirExtension property is written under the key extension, the same key fromJson reads
    // it from, so a read followed by a write keeps the name.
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
    // classResourceType goes out under the key resourceType, mirroring the read side.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * The capacity of 34 equals the length of the result, GeneratedJsonAdapter(FHIRSequence).
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FHIRSequence").append(')') }
}

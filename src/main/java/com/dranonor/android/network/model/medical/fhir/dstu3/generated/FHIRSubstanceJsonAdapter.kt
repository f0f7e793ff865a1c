/*
 * Converts FHIRSubstance to and from JSON objects with Moshi, handing each member to an adapter
 * obtained from the given Moshi instance at construction. Reading matches names against a fixed
 * option table and records in a bitmask which optional keys appeared. It then calls either the
 * primary constructor or a reflective default-filling constructor that is looked up once and
 * cached. Writing emits all sixteen keys in a fixed order. The JSON keys "description",
 * "extension" and "resourceType" map to fhirDescription, fhirExtension and classResourceType.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Member adapters are resolved once here from the given Moshi, so that lookup cost is paid per
 * adapter instance rather than per read.
 */
class FHIRSubstanceJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRSubstance>() {
  /**
   * The position of each name is what selectName returns, so the when branches in fromJson and the
   * mask bit for index n (1 shl n, e.g. index 4 "ingredient" gives 0x10) depend on this exact
   * order; inserting a name shifts every later index.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("category", "code", "description", "identifier", "ingredient", "instance",
            "status", "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language",
            "meta", "resourceType")

  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "category")

  /**
   * Unlike the others, this adapter's declared type is non-null, yet its fromJson can still yield
   * null for a JSON null, which fromJson checks right after reading "code".
   */
  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "code")

  /**
   * Shared by description, id, implicitRules, language and resourceType, since all are nullable
   * strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fhirDescription")

  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter(Types.arrayOf(FHIRIdentifier::class.java), emptySet(), "identifier")

  private val nullableArrayOfFHIRSubstanceIngredientAdapter:
      JsonAdapter<Array<FHIRSubstanceIngredient>?> =
      moshi.adapter(Types.arrayOf(FHIRSubstanceIngredient::class.java), emptySet(), "ingredient")

  private val nullableArrayOfFHIRSubstanceInstanceAdapter:
      JsonAdapter<Array<FHIRSubstanceInstance>?> =
      moshi.adapter(Types.arrayOf(FHIRSubstanceInstance::class.java), emptySet(), "instance")

  private val nullableFHIRFHIRSubstanceStatusAdapter: JsonAdapter<FHIRFHIRSubstanceStatus?> =
      moshi.adapter(FHIRFHIRSubstanceStatus::class.java, emptySet(), "status")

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
  private var constructorRef: Constructor<FHIRSubstance>? = null

  /**
   * The initial capacity 35 matches the result length: 21 characters for "GeneratedJsonAdapter(",
   * 13 for "FHIRSubstance" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FHIRSubstance").append(')') }

  /**
   * Fails if the next token is not an object start or if "code" is absent or null; keys may come
   * in any order, a repeated key keeps its last value, and unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): FHIRSubstance {
    reader.beginObject()
    // Each bit still set marks a parameter that was absent from the JSON.
    var mask0 = -1
    // All locals start null, so an absent key and an explicit JSON null look alike here; only
    // mask0 tells them apart.
    var category: Array<FHIRCodeableConcept>? = null
    var code: FHIRCodeableConcept? = null
    var description: String? = null
    var identifier: Array<FHIRIdentifier>? = null
    var ingredient: Array<FHIRSubstanceIngredient>? = null
    var instance: Array<FHIRSubstanceInstance>? = null
    var status: FHIRFHIRSubstanceStatus? = null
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
      when (reader.selectName(options)) {
        0 -> {
          category = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        // "code" clears no mask bit because it has no default and must be given; a JSON null here
        // fails at once instead of falling back to anything.
        1 -> code = fHIRCodeableConceptAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          ingredient = nullableArrayOfFHIRSubstanceIngredientAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          instance = nullableArrayOfFHIRSubstanceInstanceAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          status = nullableFHIRFHIRSubstanceStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all fifteen optional keys read, bits 0 and 2 through 15 are cleared while bit 1 (code)
    // and the upper 16 bits stay set, giving 0xFFFF0002, which as an Int is -65534.
    if (mask0 == -65534) {
      // Every optional parameter was present, so the primary constructor can be called directly.
      if (code == null) throw Util.missingProperty("code", "code", reader)
      // Values read from JSON are passed as they are, so an explicit JSON null for resourceType
      // stays null rather than taking any declared default.
      return FHIRSubstance(
          category = category,
          code = code,
          fhirDescription = description,
          identifier = identifier,
          ingredient = ingredient,
          instance = instance,
          status = status,
          contained = contained,
          fhirExtension = fhirExtension,
          modifierExtension = modifierExtension,
          text = text,
          id = id,
          implicitRules = implicitRules,
          language = language,
          meta = meta,
          classResourceType = resourceType)
    }
    // Some parameters were absent; the synthetic constructor applies their default values.
    val localConstructor: Constructor<FHIRSubstance> = this.constructorRef
        ?: FHIRSubstance::class.java.getDeclaredConstructor(
            Array<FHIRCodeableConcept>::class.java, FHIRCodeableConcept::class.java, String::class.java,
            Array<FHIRIdentifier>::class.java, Array<FHIRSubstanceIngredient>::class.java,
            Array<FHIRSubstanceInstance>::class.java, FHIRFHIRSubstanceStatus::class.java,
            Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
            FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
            FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A missing "code" is reported here before newInstance, since the defaults constructor would
    // otherwise receive null for a parameter that has no default.
    if (code == null) throw Util.missingProperty("code", "code", reader)
    // Arguments must follow the getDeclaredConstructor parameter list: the sixteen values, then
    // mask0, whose set bits tell the constructor which parameters to replace with defaults, then
    // null for the marker parameter. For example, if only "code" and "status" were read, bit 6 is
    // cleared and every other optional parameter gets its default.
    return localConstructor.newInstance(
        category,
        code,
        description,
        identifier,
        ingredient,
        instance,
        status,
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
        null)
  }

  /**
   * A null value throws instead of writing JSON null; callers that need null support wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: FHIRSubstance?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether nulls actually appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("category")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.category)
    writer.name("code")
    fHIRCodeableConceptAdapter.toJson(writer, value.code)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.fhirDescription)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value.identifier)
    writer.name("ingredient")
    nullableArrayOfFHIRSubstanceIngredientAdapter.toJson(writer, value.ingredient)
    writer.name("instance")
    nullableArrayOfFHIRSubstanceInstanceAdapter.toJson(writer, value.instance)
    writer.name("status")
    nullableFHIRFHIRSubstanceStatusAdapter.toJson(writer, value.status)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
    // The property fhirExtension goes out under the JSON key "extension", mirroring the option
    // table used when reading.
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
    // classResourceType is written under "resourceType", the same key fromJson reads it from.
    nullableStringAdapter.toJson(writer, value.classResourceType)
    writer.endObject()
  }
}

/*
 * Converts JSON objects to and from FHIRCapabilityStatementRestResource with Moshi. The
 * constructor asks the given Moshi for one delegate adapter per field type, and some delegates
 * serve several keys. fromJson reads keys in any order into locals and records in a bitmask which
 * optional keys appeared. It then calls either the primary constructor or a defaults constructor
 * that is found by reflection once and kept in constructorRef. The keys "interaction" and "type"
 * are required, so a null or absent value for either makes reading fail, while toJson writes all
 * eighteen keys in a fixed order.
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

public class FHIRCapabilityStatementRestResourceJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRCapabilityStatementRestResource>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches in
   * fromJson depend on this order and must be kept in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conditionalCreate", "conditionalDelete",
      "conditionalRead", "conditionalUpdate", "documentation", "interaction", "profile",
      "readHistory", "referencePolicy", "searchInclude", "searchParam", "searchRevInclude", "type",
      "updateCreate", "versioning", "modifierExtension", "extension", "id")

  /**
   * One Boolean delegate serves four keys: conditionalCreate, conditionalUpdate, readHistory and
   * updateCreate.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "conditionalCreate")

  private val nullableFHIRConditionalDeleteStatusAdapter: JsonAdapter<FHIRConditionalDeleteStatus?>
      = moshi.adapter(FHIRConditionalDeleteStatus::class.java, emptySet(), "conditionalDelete")

  private val nullableFHIRConditionalReadStatusAdapter: JsonAdapter<FHIRConditionalReadStatus?> =
      moshi.adapter(FHIRConditionalReadStatus::class.java, emptySet(), "conditionalRead")

  /**
   * Shared by "documentation" and "id", while "type" uses the non-null stringAdapter below.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "documentation")

  private val
      /**
       * The type is non-nullable because interaction is required, and fromJson turns a null result
       * from this delegate into an error.
       */
      arrayOfFHIRCapabilityStatementRestResourceInteractionAdapter:
      JsonAdapter<Array<FHIRCapabilityStatementRestResourceInteraction>> =
      moshi.adapter(Types.arrayOf(FHIRCapabilityStatementRestResourceInteraction::class.java),
      emptySet(), "interaction")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "profile")

  private val nullableArrayOfFHIRReferenceHandlingPolicyAdapter:
      JsonAdapter<Array<FHIRReferenceHandlingPolicy>?> =
      moshi.adapter(Types.arrayOf(FHIRReferenceHandlingPolicy::class.java), emptySet(),
      "referencePolicy")

  /**
   * Shared by searchInclude and searchRevInclude, which have the same element type.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "searchInclude")

  private val
      nullableArrayOfFHIRCapabilityStatementRestResourceSearchParamAdapter:
      JsonAdapter<Array<FHIRCapabilityStatementRestResourceSearchParam>?> =
      moshi.adapter(Types.arrayOf(FHIRCapabilityStatementRestResourceSearchParam::class.java),
      emptySet(), "searchParam")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableFHIRResourceVersionPolicyAdapter: JsonAdapter<FHIRResourceVersionPolicy?> =
      moshi.adapter(FHIRResourceVersionPolicy::class.java, emptySet(), "versioning")

  /**
   * Shared by "modifierExtension" and "extension".
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Filled lazily on the first read that needs defaults; two threads may both look it up, and each
   * stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRCapabilityStatementRestResource>? = null

  /**
   * A key that appears twice keeps its last value. A "resourceType" key is not among the options,
   * so it falls to the skip branch. Absence of "interaction" or "type" is only detected after the
   * whole object has been read.
   */
  override fun fromJson(reader: JsonReader): FHIRCapabilityStatementRestResource {
    var conditionalCreate: Boolean? = null
    var conditionalDelete: FHIRConditionalDeleteStatus? = null
    var conditionalRead: FHIRConditionalReadStatus? = null
    var conditionalUpdate: Boolean? = null
    var documentation: String? = null
    var interaction: Array<FHIRCapabilityStatementRestResourceInteraction>? = null
    var profile: FHIRCBReference? = null
    var readHistory: Boolean? = null
    var referencePolicy: Array<FHIRReferenceHandlingPolicy>? = null
    var searchInclude: Array<String>? = null
    var searchParam: Array<FHIRCapabilityStatementRestResourceSearchParam>? = null
    var searchRevInclude: Array<String>? = null
    var type: String? = null
    var updateCreate: Boolean? = null
    var versioning: FHIRResourceVersionPolicy? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // A cleared bit marks a parameter with a default value that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          conditionalCreate = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          conditionalDelete = nullableFHIRConditionalDeleteStatusAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          conditionalRead = nullableFHIRConditionalReadStatusAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          conditionalUpdate = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          documentation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        // No mask bit is cleared here, because interaction has no default and is checked for null
        // both here and at construction.
        5 -> interaction =
            arrayOfFHIRCapabilityStatementRestResourceInteractionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("interaction", "interaction", reader)
        6 -> {
          profile = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          readHistory = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          referencePolicy = nullableArrayOfFHIRReferenceHandlingPolicyAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          searchInclude = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          searchParam =
              nullableArrayOfFHIRCapabilityStatementRestResourceSearchParamAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          searchRevInclude = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        // An explicit JSON null for "type" fails here with unexpectedNull, while a missing key
        // fails later with missingProperty.
        12 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        13 -> {
          updateCreate = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          versioning = nullableFHIRResourceVersionPolicyAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 17 except 5 and 12 removes 262143 − 32 − 4096 = 258015 from −1, which
    // gives −258016. Bits 5 and 12 belong to the required fields, and bit 18 belongs to the
    // trailing parameter that is never read, so it stays set.
    if (mask0 == -258016) {
      // Every parameter with a default was read, so the constructor can be called directly
      return FHIRCapabilityStatementRestResource(
          conditionalCreate = conditionalCreate,
          conditionalDelete = conditionalDelete,
          conditionalRead = conditionalRead,
          conditionalUpdate = conditionalUpdate,
          documentation = documentation,
          interaction = interaction ?: throw Util.missingProperty("interaction", "interaction", reader),
          profile = profile,
          readHistory = readHistory,
          referencePolicy = referencePolicy,
          searchInclude = searchInclude,
          searchParam = searchParam,
          searchRevInclude = searchRevInclude,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          updateCreate = updateCreate,
          versioning = versioning,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
          )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values
    val localConstructor: Constructor<FHIRCapabilityStatementRestResource> = this.constructorRef
        ?: FHIRCapabilityStatementRestResource::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType, FHIRConditionalDeleteStatus::class.java,
            FHIRConditionalReadStatus::class.java, Boolean::class.javaObjectType, String::class.java,
            Array<FHIRCapabilityStatementRestResourceInteraction>::class.java,
            FHIRCBReference::class.java, Boolean::class.javaObjectType,
            Array<FHIRReferenceHandlingPolicy>::class.java, Array<String>::class.java,
            Array<FHIRCapabilityStatementRestResourceSearchParam>::class.java,
            Array<String>::class.java, String::class.java, Boolean::class.javaObjectType,
            FHIRResourceVersionPolicy::class.java, Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Parameters 19 to 21 are a String parameter that is passed null, the mask, and a null marker.
    // Each set bit in mask0 makes the constructor use that parameter's default instead of the
    // passed value. For example, if only "type" and "interaction" are present, every optional bit
    // stays set and all of those parameters take their defaults.
    return localConstructor.newInstance(
        conditionalCreate,
        conditionalDelete,
        conditionalRead,
        conditionalUpdate,
        documentation,
        interaction ?: throw Util.missingProperty("interaction", "interaction", reader),
        profile,
        readHistory,
        referencePolicy,
        searchInclude,
        searchParam,
        searchRevInclude,
        type ?: throw Util.missingProperty("type", "type", reader),
        updateCreate,
        versioning,
        modifierExtension,
        extension,
        id,
        null,
        mask0,
        null
        )
  }

  /**
   * Always writes every key, including "type" and "interaction". Whether null values appear in the
   * output depends on the writer's serializeNulls setting, because a Moshi JsonWriter drops null
   * name/value pairs unless that setting is on.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRCapabilityStatementRestResource?) {
    if (value_ == null) {
      // A null root value is rejected here, and nullSafe() is the way to let this adapter accept
      // null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conditionalCreate")
    nullableBooleanAdapter.toJson(writer, value_.conditionalCreate)
    writer.name("conditionalDelete")
    nullableFHIRConditionalDeleteStatusAdapter.toJson(writer, value_.conditionalDelete)
    writer.name("conditionalRead")
    nullableFHIRConditionalReadStatusAdapter.toJson(writer, value_.conditionalRead)
    writer.name("conditionalUpdate")
    nullableBooleanAdapter.toJson(writer, value_.conditionalUpdate)
    writer.name("documentation")
    nullableStringAdapter.toJson(writer, value_.documentation)
    // The object's interactions property is written under the singular key "interaction", which is
    // the name fromJson reads. The plural properties below map to singular keys in the same way.
    writer.name("interaction")
    arrayOfFHIRCapabilityStatementRestResourceInteractionAdapter
        .toJson(writer, value_.interactions)
    writer.name("profile")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.profile)
    writer.name("readHistory")
    nullableBooleanAdapter.toJson(writer, value_.readHistory)
    writer.name("referencePolicy")
    nullableArrayOfFHIRReferenceHandlingPolicyAdapter.toJson(writer, value_.referencePolicies)
    writer.name("searchInclude")
    nullableArrayOfStringAdapter.toJson(writer, value_.searchIncludes)
    writer.name("searchParam")
    nullableArrayOfFHIRCapabilityStatementRestResourceSearchParamAdapter.toJson(writer,
        value_.searchParams)
    writer.name("searchRevInclude")
    nullableArrayOfStringAdapter.toJson(writer, value_.searchRevIncludes)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("updateCreate")
    nullableBooleanAdapter.toJson(writer, value_.updateCreate)
    writer.name("versioning")
    nullableFHIRResourceVersionPolicyAdapter.toJson(writer, value_.versioning)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The fhirExtension property is written under the key "extension", matching how fromJson
    // passes "extension" as fhirExtension.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity matches the output exactly: 21 characters for "GeneratedJsonAdapter(", 35 for
    // the class name and 1 for ')' make 57.
    return StringBuilder(57).apply {
        append("GeneratedJsonAdapter(").append("FHIRCapabilityStatementRestResource").append(')')
    }.toString()
  }
}

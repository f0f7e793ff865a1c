/*
 * Converts questionnaire-response resources between JSON objects and FHIRQuestionnaireResponse
 * using Moshi. Nested items, references, extensions, narrative and meta each go to their own
 * adapters from Moshi. fromJson reads keys in any order into locals and clears one bit per
 * optional key seen. status is the only required property and has no mask bit. When every optional
 * key appeared, fromJson calls the primary constructor directly. Otherwise it calls a reflectively
 * found default-argument constructor, cached in constructorRef, passing the mask so that absent
 * properties take their defaults. toJson writes all twenty properties in a fixed order. Three JSON
 * keys differ from the Kotlin names: extension, contained and resourceType.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FHIRQuestionnaireResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FHIRQuestionnaireResponse>() {
  /**
   * The index of each name in this list is the branch number in fromJson and also the mask bit
   * that branch clears; status sits at index 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "authored", "basedOn",
      "context", "identifier", "item", "parent", "questionnaire", "source", "status", "subject",
      "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language",
      "meta", "resourceType")

  /**
   * One instance serves author, context, questionnaire, source and subject, even though it is
   * labelled author.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "author")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "authored")

  /**
   * Used for both basedOn and parent.
   */
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "basedOn")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")

  private val nullableArrayOfFHIRQuestionnaireResponseItemAdapter:
      JsonAdapter<Array<FHIRQuestionnaireResponseItem>?> =
      moshi.adapter(Types.arrayOf(FHIRQuestionnaireResponseItem::class.java), emptySet(), "item")

  /**
   * The non-null adapter for the required status, so fromJson must handle a null result itself.
   */
  private val fHIRQuestionnaireResponseStatusAdapter:
      JsonAdapter<FHIRQuestionnaireResponseStatus> =
      moshi.adapter(FHIRQuestionnaireResponseStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Serves both the extension and the modifierExtension keys.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  /**
   * Shared by id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  /**
   * Filled on the first partial object and reused afterwards; fromJson reads it once into a local
   * before use.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRQuestionnaireResponse>? = null

  /**
   * If a key repeats, its later value overwrites the earlier one in the local. Unknown keys are
   * skipped together with their values, so extra JSON fields do not cause an error.
   */
  override fun fromJson(reader: JsonReader): FHIRQuestionnaireResponse {
    var author: FHIRCBReference? = null
    var authored: FHIRCBDateTime? = null
    var basedOn: Array<FHIRCBReference>? = null
    var context: FHIRCBReference? = null
    var identifier: FHIRIdentifier? = null
    var item: Array<FHIRQuestionnaireResponseItem>? = null
    var parent: Array<FHIRCBReference>? = null
    var questionnaire: FHIRCBReference? = null
    var source: FHIRCBReference? = null
    var status: FHIRQuestionnaireResponseStatus? = null
    var subject: FHIRCBReference? = null
    var containedResources: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // Bit n matches options index n. Bit 9 (status) is never cleared, because status has no
    // default to fall back to.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          author = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          authored = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          basedOn = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          context = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          item = nullableArrayOfFHIRQuestionnaireResponseItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          parent = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          questionnaire = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          source = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        // A status given as JSON null throws here. An absent status throws missingProperty after
        // the loop, on either construction path.
        9 -> {
          status = fHIRQuestionnaireResponseStatusAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("status", "status", reader)
        }
        10 -> {
          subject = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        // The JSON key contained is held in containedResources and passed to the constructor
        // parameter contained.
        11 -> {
          containedResources = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        // resourceType is read like any other optional string and is not checked against an
        // expected value; it becomes classResourceType.
        19 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfff00200 has bits 0–19 clear except bit 9, meaning all nineteen optional keys appeared.
    // Example: a body with only status and resourceType leaves mask0 at 0xfff7ffff, which does not
    // match, so the reflective constructor runs and the other eighteen properties take their
    // defaults.
    return if (mask0 == 0xfff00200.toInt()) {
      FHIRQuestionnaireResponse(
          author = author,
          authored = authored,
          basedOn = basedOn,
          context = context,
          identifier = identifier,
          item = item,
          parent = parent,
          questionnaire = questionnaire,
          source = source,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          subject = subject,
          contained = containedResources,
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
      // Some properties were absent: use the synthetic constructor so their defaults apply.
      val localConstructor = constructorRef ?: FHIRQuestionnaireResponse::class.java.getDeclaredConstructor(
          FHIRCBReference::class.java, FHIRCBDateTime::class.java,
          Array<FHIRCBReference>::class.java, FHIRCBReference::class.java,
          FHIRIdentifier::class.java, Array<FHIRQuestionnaireResponseItem>::class.java,
          Array<FHIRCBReference>::class.java, FHIRCBReference::class.java,
          FHIRCBReference::class.java, FHIRQuestionnaireResponseStatus::class.java,
          FHIRCBReference::class.java, Array<FHIRCBResource>::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
          FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
          FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
            }
      // The twenty values are passed in declared parameter order, followed by mask0 and a null
      // marker. A single Int mask covers them because there are fewer than 32 parameters.
      localConstructor.newInstance(
          author,
          authored,
          basedOn,
          context,
          identifier,
          item,
          parent,
          questionnaire,
          source,
          status ?: throw Util.missingProperty("status", "status", reader),
          subject,
          containedResources,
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

  override fun toJson(writer: JsonWriter, value_: FHIRQuestionnaireResponse?) {
    // A null value is refused; callers that need null support wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Properties are written in the options order, and null values are kept or dropped according
    // to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("author")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.author)
    writer.name("authored")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.authored)
    writer.name("basedOn")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.basedOn)
    writer.name("context")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.context)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("item")
    nullableArrayOfFHIRQuestionnaireResponseItemAdapter.toJson(writer, value_.item)
    writer.name("parent")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.parent)
    writer.name("questionnaire")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.questionnaire)
    writer.name("source")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.source)
    writer.name("status")
    // status is written through the non-null adapter, matching the rule that fromJson never builds
    // an object without it.
    fHIRQuestionnaireResponseStatusAdapter.toJson(writer, value_.status)
    writer.name("subject")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.subject)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // fhirExtension goes out under the key extension, the same key fromJson reads it from.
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
    // classResourceType is written back under resourceType, so a read followed by a write keeps
    // the value it had in the input.
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * The capacity of 47 is the exact length: 21 characters for "GeneratedJsonAdapter(", 25 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FHIRQuestionnaireResponse").append(')') }
}

/*
 * Converts FHIRProvenance objects to and from JSON objects with Moshi, handing each property to a
 * child adapter built once in the constructor. fromJson reads keys in any order into local
 * variables and records in a bit mask which optional keys appeared. It then builds the object
 * either through the primary constructor or through a reflectively found defaults constructor that
 * fills in absent values. agent, recorded and target are required, and a null or missing value for
 * any of them raises an error from Moshi's Util. toJson writes all nineteen names in a fixed
 * order, whatever was originally read.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.internal.Util

@Suppress(
    "UNCHECKED_CAST",
    "UsePropertyAccessSyntax"
)
public class FHIRProvenanceJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRProvenance>() {
  /**
   * Key order fixes the indices that selectName returns in fromJson, so inserting or reordering a
   * name here shifts every branch of the when below; "extension" is index 11 and feeds the
   * fhirExtension property.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("activity", "agent", "entity", "location", "period", "policy", "reason",
      "recorded", "signature", "target", "contained", "extension", "modifierExtension", "text",
      "id", "implicitRules", "language", "meta", "resourceType")

  private val nullableFHIRCodingAdapter: JsonAdapter<FHIRCoding?> =
      moshi.adapter(FHIRCoding::class.java, emptySet(), "activity")

  /**
   * Typed non-null for the required agent array, so fromJson turns a JSON null here into an error
   * instead of storing it.
   */
  private val arrayOfFHIRProvenanceAgentAdapter: JsonAdapter<Array<FHIRProvenanceAgent>> =
      moshi.adapter(Types.arrayOf(FHIRProvenanceAgent::class.java), emptySet(), "agent")

  private val nullableArrayOfFHIRProvenanceEntityAdapter: JsonAdapter<Array<FHIRProvenanceEntity>?> =
      moshi.adapter(Types.arrayOf(FHIRProvenanceEntity::class.java), emptySet(), "entity")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "location")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "policy")

  private val nullableArrayOfFHIRCodingAdapter: JsonAdapter<Array<FHIRCoding>?> =
      moshi.adapter(Types.arrayOf(FHIRCoding::class.java), emptySet(), "reason")

  private val fHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant> =
      moshi.adapter(FHIRCBInstant::class.java, emptySet(), "recorded")

  private val nullableArrayOfFHIRSignatureAdapter: JsonAdapter<Array<FHIRSignature>?> =
      moshi.adapter(Types.arrayOf(FHIRSignature::class.java), emptySet(), "signature")

  private val arrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "target")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter(Types.arrayOf(FHIRCBResource::class.java), emptySet(), "contained")

  /**
   * Shared by the extension and modifierExtension keys, which carry the same element type; the
   * third argument is a field name given to Moshi, not a JSON key.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  /**
   * Reused for id, implicitRules, language and resourceType, which are all plain nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRProvenance>? = null

  override fun fromJson(reader: JsonReader): FHIRProvenance {
    var activity: FHIRCoding? = null
    var agent: Array<FHIRProvenanceAgent>? = null
    var entity: Array<FHIRProvenanceEntity>? = null
    var location: FHIRCBReference? = null
    var period: FHIRPeriod? = null
    var policy: Array<String>? = null
    var reason: Array<FHIRCoding>? = null
    var recorded: FHIRCBInstant? = null
    var signature: Array<FHIRSignature>? = null
    var target: Array<FHIRCBReference>? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // Starts with all 32 bits set. Each optional key seen clears the bit whose index equals its
    // constructor position, and bits 1, 7 and 9 (agent, recorded, target) are never cleared. A key
    // given as JSON null still clears its bit, so the null is passed on in place of the
    // constructor's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          activity = nullableFHIRCodingAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0; the later masks follow the same pattern, e.g. 0xffffffdf
          // clears bit 5 for policy.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A present but null agent fails at once through unexpectedNull, while an absent agent is
        // caught later by missingProperty; a repeated key simply overwrites the earlier value.
        1 -> agent = arrayOfFHIRProvenanceAgentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "agent", "agent", reader)
        2 -> {
          entity = nullableArrayOfFHIRProvenanceEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          location = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          period = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          policy = nullableArrayOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          reason = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> recorded = fHIRCBInstantAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "recorded", "recorded", reader)
        8 -> {
          signature = nullableArrayOfFHIRSignatureAdapter.fromJson(reader)
          // Clears bit 8 rather than 7 because position 7 belongs to recorded, which has no mask
          // bit of its own.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> target = arrayOfFHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "target", "target", reader)
        10 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // Uses the same adapter as index 11 but stores into modifierExtension and clears bit 12.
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
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next name, so unknown keys
          // are tolerated rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every optional property was present, so the primary constructor can be used directly.
    if (mask0 == 0xfff80282.toInt()) {
      return FHIRProvenance(
          activity, agent ?: throw Util.missingProperty("agent", "agent", reader),
          entity, location,
          period, policy, reason,
          recorded ?: throw Util.missingProperty("recorded", "recorded", reader),
          signature, target ?:
          throw Util.missingProperty("target", "target", reader), contained, fhirExtension,
          modifierExtension, text, id, implicitRules, language, meta, resourceType)
    } else {
      // Looks up the Kotlin defaults constructor: the nineteen property types followed by the Int
      // mask and DefaultConstructorMarker, with the result stored in constructorRef.
      val localConstructor: Constructor<FHIRProvenance> = this.constructorRef ?:
          FHIRProvenance::class.java.getDeclaredConstructor(FHIRCoding::class.java, Array<FHIRProvenanceAgent>::class.java,
              Array<FHIRProvenanceEntity>::class.java, FHIRCBReference::class.java,
              FHIRPeriod::class.java, Array<String>::class.java, Array<FHIRCoding>::class.java,
              FHIRCBInstant::class.java, Array<FHIRSignature>::class.java,
              Array<FHIRCBReference>::class.java, Array<FHIRCBResource>::class.java,
              Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
              FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java,
              FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // Passes mask0 so the constructor substitutes declared defaults for each parameter whose bit
      // is still set, with null for the marker; the required values are checked before the call.
      return localConstructor.newInstance(
          activity,
          agent ?: throw Util.missingProperty("agent", "agent", reader),
          entity,
          location,
          period,
          policy,
          reason,
          recorded ?: throw Util.missingProperty("recorded", "recorded", reader),
          signature,
          target ?: throw Util.missingProperty("target", "target", reader),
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
  }

  /**
   * Throws on a null value instead of writing JSON null, so callers that need nulls must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FHIRProvenance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null, and whether a null pair reaches the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("activity")
    nullableFHIRCodingAdapter.toJson(writer, value_.activity)
    writer.name("agent")
    arrayOfFHIRProvenanceAgentAdapter.toJson(writer, value_.agent)
    writer.name("entity")
    nullableArrayOfFHIRProvenanceEntityAdapter.toJson(writer, value_.entity)
    writer.name("location")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.location)
    writer.name("period")
    nullableFHIRPeriodAdapter.toJson(writer, value_.period)
    writer.name("policy")
    nullableArrayOfStringAdapter.toJson(writer, value_.policy)
    writer.name("reason")
    nullableArrayOfFHIRCodingAdapter.toJson(writer, value_.reason)
    writer.name("recorded")
    fHIRCBInstantAdapter.toJson(writer, value_.recorded)
    writer.name("signature")
    nullableArrayOfFHIRSignatureAdapter.toJson(writer, value_.signature)
    writer.name("target")
    arrayOfFHIRCBReferenceAdapter.toJson(writer, value_.target)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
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
    // Reads classResourceType from the object, whereas fromJson passes the parsed resourceType
    // into the constructor's matching position.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }

  /**
   * A capacity of 36 is the exact length of GeneratedJsonAdapter(FHIRProvenance): 21 + 14 + 1
   * characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FHIRProvenance").append(')')
  }
}

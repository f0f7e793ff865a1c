/*
 * Converts FHIRSubscription objects to and from JSON with Moshi. The constructor builds one child
 * adapter per property type from the Moshi instance, and each property is read and written through
 * these. Reading collects the seventeen known names into locals and records in a bit mask which
 * optional ones appeared. It then builds the object through the primary constructor or, when some
 * optional names were absent, through a reflected defaults constructor cached in constructorRef.
 * Writing emits every property in a fixed order. Channel, criteria, reason and status are
 * required: a JSON null or a missing key for any of them throws.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FHIRSubscriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRSubscription>() {
  /**
   * selectName returns a name's position in this list, and fromJson uses position n as mask bit 1
   * shl n. Reordering or inserting names here must be matched in the when branches and in the mask
   * constant.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "contact", "criteria",
      "end", "error", "reason", "status", "tag", "contained", "extension", "modifierExtension",
      "text", "id", "implicitRules", "language", "meta", "resourceType")

  private val fHIRSubscriptionChannelAdapter: JsonAdapter<FHIRSubscriptionChannel> =
      moshi.adapter(FHIRSubscriptionChannel::class.java, emptySet(), "channel")

  private val nullableArrayOfFHIRContactPointAdapter:
      JsonAdapter<Array<FHIRContactPoint>?> = moshi.adapter(Types.arrayOf(FHIRContactPoint::class.java),
      emptySet(), "contact")

  /**
   * Shared by criteria and reason, both non-null; a JSON null read through it becomes an
   * unexpectedNull error in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "criteria")

  private val nullableFHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant?> =
      moshi.adapter(FHIRCBInstant::class.java, emptySet(), "end")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  private val fHIRSubscriptionStatusAdapter: JsonAdapter<FHIRSubscriptionStatus> =
      moshi.adapter(FHIRSubscriptionStatus::class.java, emptySet(), "status")

  private val nullableArrayOfFHIRCodingAdapter:
      JsonAdapter<Array<FHIRCoding>?> = moshi.adapter(Types.arrayOf(FHIRCoding::class.java),
      emptySet(), "tag")

  private val nullableArrayOfFHIRCBResourceAdapter:
      JsonAdapter<Array<FHIRCBResource>?> = moshi.adapter(Types.arrayOf(FHIRCBResource::class.java),
      emptySet(), "contained")

  /**
   * Shared by extension and modifierExtension, which have the same element type.
   */
  private val nullableArrayOfFHIRExtensionAdapter:
      JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
      emptySet(), "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter(FHIRMeta::class.java,
      emptySet(), "meta")

  /**
   * Cached result of the reflective constructor lookup in fromJson. It is volatile so a value
   * written by one thread is seen by others; concurrent first calls may each do the lookup before
   * one result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRSubscription>? = null

  public override fun fromJson(reader: JsonReader): FHIRSubscription {
    // Starts with all bits set, and each optional property seen clears its bit. A bit still set
    // tells the defaults constructor to use the declared default for that parameter. Bits 0, 2, 5
    // and 6 belong to the required properties and are never cleared.
    var localMask = -1
    reader.beginObject()
    var channel: FHIRSubscriptionChannel? = null
    var contact: Array<FHIRContactPoint>? = null
    var criteria: String? = null
    var end: FHIRCBInstant? = null
    var error: String? = null
    var reason: String? = null
    var status: FHIRSubscriptionStatus? = null
    var tag: Array<FHIRCoding>? = null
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
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for a required property fails here at once; an absent key is caught after
          // the loop by missingProperty.
          channel = fHIRSubscriptionChannelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "channel", "channel", reader)
        }
        1 -> {
          contact = nullableArrayOfFHIRContactPointAdapter.fromJson(reader)
          // Index 1 clears bit 1 shl 1 = 2. A JSON null still clears the bit, so an explicit null
          // overrides the declared default, unlike a missing key.
          localMask = localMask and 2.inv()
        }
        2 -> {
          criteria = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("criteria",
              "criteria", reader)
        }
        3 -> {
          end = nullableFHIRCBInstantAdapter.fromJson(reader)
          localMask = localMask and 8.inv()
        }
        4 -> {
          error = nullableStringAdapter.fromJson(reader)
          localMask = localMask and 0x10.inv()
        }
        5 -> {
          reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
              "reason", reader)
        }
        6 -> {
          status = fHIRSubscriptionStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        7 -> {
          tag = nullableArrayOfFHIRCodingAdapter.fromJson(reader)
          localMask = localMask and 0x80.inv()
        }
        8 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          localMask = localMask and 0x100.inv()
        }
        9 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          localMask = localMask and 0x200.inv()
        }
        10 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          localMask = localMask and 0x400.inv()
        }
        11 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          localMask = localMask and 0x800.inv()
        }
        12 -> {
          id = nullableStringAdapter.fromJson(reader)
          localMask = localMask and 0x1000.inv()
        }
        13 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          localMask = localMask and 0x2000.inv()
        }
        14 -> {
          language = nullableStringAdapter.fromJson(reader)
          localMask = localMask and 0x4000.inv()
        }
        15 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          localMask = localMask and 0x8000.inv()
        }
        16 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          localMask = localMask and 0x10000.inv()
        }
        -1 -> {
          // Unknown names and their values, including nested objects, are skipped; a repeated
          // known name overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -130971 is -1 with bits 1, 3, 4 and 7 through 16 cleared (2+8+16+128+0x1FF00 = 130970),
    // meaning every optional name appeared. In that case the primary constructor can take every
    // value as read. If even one is missing, for example end, bit 8 stays set and the other branch
    // runs.
    if (localMask == -130971) {
      return FHIRSubscription(
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
        contact = contact,
        criteria = criteria ?: throw Util.missingProperty("criteria", "criteria", reader),
        end = end,
        error = error,
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        tag = tag,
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
      @Suppress("UNCHECKED_CAST") var localConstructor = constructorRef
      if (localConstructor == null) {
        // Parameters are the seventeen properties in declaration order, then the int mask and the
        // marker type, matching Kotlin's synthetic defaults constructor. This list must change
        // together with FHIRSubscription's constructor.
        localConstructor = FHIRSubscription::class.java.getDeclaredConstructor(FHIRSubscriptionChannel::class.java, Array<FHIRContactPoint>::class.java, String::class.java, FHIRCBInstant::class.java, String::class.java, String::class.java, FHIRSubscriptionStatus::class.java, Array<FHIRCoding>::class.java, Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java, FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The trailing null fills the marker parameter; required properties are still checked for
      // null before the call.
      return localConstructor.newInstance(
          channel ?: throw Util.missingProperty("channel", "channel", reader), contact,
          criteria ?: throw Util.missingProperty("criteria", "criteria", reader), end,
          error, reason ?: throw Util.missingProperty("reason", "reason", reader),
          status ?: throw Util.missingProperty("status", "status", reader), tag, contained,
          fhirExtension, modifierExtension, text, id, implicitRules, language, meta, resourceType,
          localMask, null)
    }
  }

  /**
   * Writes all seventeen names even when a value is null; whether null entries appear in the
   * output depends on the writer's serializeNulls setting. The name extension is written from
   * fhirExtension and resourceType from classResourceType, matching the names read.
   */
  public override fun toJson(writer: JsonWriter, value: FHIRSubscription?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    fHIRSubscriptionChannelAdapter.toJson(writer, value.channel)
    writer.name("contact")
    nullableArrayOfFHIRContactPointAdapter.toJson(writer, value.contact)
    writer.name("criteria")
    stringAdapter.toJson(writer, value.criteria)
    writer.name("end")
    nullableFHIRCBInstantAdapter.toJson(writer, value.end)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.name("reason")
    stringAdapter.toJson(writer, value.reason)
    writer.name("status")
    fHIRSubscriptionStatusAdapter.toJson(writer, value.status)
    writer.name("tag")
    nullableArrayOfFHIRCodingAdapter.toJson(writer, value.tag)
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
    nullableStringAdapter.toJson(writer, value.classResourceType)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact length of GeneratedJsonAdapter(FHIRSubscription).
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FHIRSubscription").append(')')
  }
}

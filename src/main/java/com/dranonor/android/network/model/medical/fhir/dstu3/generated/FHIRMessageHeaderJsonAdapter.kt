/*
 * Converts FHIRMessageHeader objects to and from JSON with Moshi, handing each property to a child
 * adapter built once in the constructor. fromJson matches each key against a fixed options table
 * and stores the value in a local variable. A bitmask records which optional keys appeared. After
 * the object ends, it either calls the constructor directly or reflectively calls the
 * default-arguments constructor so Kotlin defaults fill the absent values. toJson writes all 21
 * properties in a fixed order; the options order, the when indexes and the mask bits must stay in
 * step.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.internal.Util

public class FHIRMessageHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRMessageHeader>() {
  /**
   * The capacity 39 is exactly the length of the returned text: 21 characters of prefix, 17 of
   * class name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FHIRMessageHeader").append(')') }

  /**
   * selectName returns a name's position in this list, so this order fixes the numbering of the
   * when branches in fromJson. The keys "extension" and "resourceType" feed the Kotlin properties
   * fhirExtension and classResourceType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "destination",
      "enterer", "event", "focus", "reason", "receiver", "response", "responsible", "sender",
      "source", "timestamp", "contained", "extension", "modifierExtension", "text", "id",
      "implicitRules", "language", "meta", "resourceType")

  /**
   * Shared by all five single-reference properties: author, enterer, receiver, responsible and
   * sender.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet(), "author")

  private val nullableArrayOfFHIRMessageHeaderDestinationAdapter:
      JsonAdapter<Array<FHIRMessageHeaderDestination>?> =
      moshi.adapter<Array<FHIRMessageHeaderDestination>?>(Types.arrayOf(FHIRMessageHeaderDestination::class.java),
      emptySet(), "destination")

  /**
   * Typed non-null, like the source and timestamp adapters, because event is required: fromJson
   * turns a JSON null read through it into an unexpectedNull error.
   */
  private val fHIRCodingAdapter: JsonAdapter<FHIRCoding> = moshi.adapter<FHIRCoding>(FHIRCoding::class.java,
      emptySet(), "event")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter<Array<FHIRCBReference>?>(Types.arrayOf(FHIRCBReference::class.java), emptySet(),
      "focus")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(), "reason")

  private val nullableFHIRMessageHeaderResponseAdapter:
      JsonAdapter<FHIRMessageHeaderResponse?> =
      moshi.adapter<FHIRMessageHeaderResponse?>(FHIRMessageHeaderResponse::class.java, emptySet(),
      "response")

  private val fHIRMessageHeaderSourceAdapter: JsonAdapter<FHIRMessageHeaderSource> =
      moshi.adapter<FHIRMessageHeaderSource>(FHIRMessageHeaderSource::class.java, emptySet(),
      "source")

  private val fHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant> =
      moshi.adapter<FHIRCBInstant>(FHIRCBInstant::class.java, emptySet(), "timestamp")

  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter<Array<FHIRCBResource>?>(Types.arrayOf(FHIRCBResource::class.java), emptySet(),
      "contained")

  /**
   * One adapter serves both the extension and modifierExtension keys.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "fhirExtension")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter<FHIRNarrative?>(FHIRNarrative::class.java, emptySet(), "text")

  /**
   * Reused for id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> = moshi.adapter<FHIRMeta?>(FHIRMeta::class.java,
      emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<FHIRMessageHeader>? = null

  public override fun fromJson(reader: JsonReader): FHIRMessageHeader {
    var author: FHIRCBReference? = null
    var destination: Array<FHIRMessageHeaderDestination>? = null
    var enterer: FHIRCBReference? = null
    var event: FHIRCoding? = null
    var focus: Array<FHIRCBReference>? = null
    var reason: FHIRCodeableConcept? = null
    var receiver: FHIRCBReference? = null
    var response: FHIRMessageHeaderResponse? = null
    var responsible: FHIRCBReference? = null
    var sender: FHIRCBReference? = null
    var source: FHIRMessageHeaderSource? = null
    var timestamp: FHIRCBInstant? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var resourceType: String? = null
    // Every bit starts set. Reading optional key i clears bit 1 shl i, even when its value is JSON
    // null. The required event, source and timestamp never clear their bits 0x8, 0x400 and 0x800,
    // and bits 21 to 31 are never touched.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the next name in options, or -1 when the name is not in the table.
      when (reader.selectName(options)) {
        0 -> {
          author = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          destination = nullableArrayOfFHIRMessageHeaderDestinationAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          enterer = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // A present but null event fails here at once; an absent event is caught only after the
          // loop, through missingProperty.
          event = fHIRCodingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event",
              reader)
        }
        4 -> {
          focus = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          reason = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          receiver = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          response = nullableFHIRMessageHeaderResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          responsible = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          sender = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          source = fHIRMessageHeaderSourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
              "source", reader)
        }
        11 -> {
          timestamp = fHIRCBInstantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
        }
        12 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffe00c08 has bits 21 to 31 set plus the three required bits, so it matches only when all
    // 18 optional keys were read. For example, a body with just event, source, timestamp and id
    // leaves author's bit 0x1 set and takes the else branch.
    if (mask0 == 0xffe00c08.toInt()) {
      return FHIRMessageHeader(
        author = author,
        destination = destination,
        enterer = enterer,
        event = event ?: throw Util.missingProperty("event", "event", reader),
        focus = focus,
        reason = reason,
        receiver = receiver,
        response = response,
        responsible = responsible,
        sender = sender,
        source = source ?: throw Util.missingProperty("source", "source", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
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
      // Looks up the synthetic constructor Kotlin emits for default arguments: the 21 declared
      // parameter types, then an Int bitmask and the marker type from Util.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRMessageHeader> = this.constructorRef ?:
          FHIRMessageHeader::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
          Array<FHIRMessageHeaderDestination>::class.java, FHIRCBReference::class.java,
          FHIRCoding::class.java, Array<FHIRCBReference>::class.java, FHIRCodeableConcept::class.java,
          FHIRCBReference::class.java, FHIRMessageHeaderResponse::class.java, FHIRCBReference::class.java,
          FHIRCBReference::class.java, FHIRMessageHeaderSource::class.java, FHIRCBInstant::class.java,
          Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java,
          String::class.java, String::class.java, FHIRMeta::class.java, String::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // 23 slots: the 21 properties in declaration order, the mask at index 21 and the null marker
      // at index 22.
      val constructorArgs: Array<Any?> = arrayOfNulls(23)
      constructorArgs[0] = author
      constructorArgs[1] = destination
      constructorArgs[2] = enterer
      // Required values are checked again here because the loop only rejects explicit nulls, not
      // keys that never appeared.
      constructorArgs[3] = event ?: throw Util.missingProperty("event", "event", reader)
      constructorArgs[4] = focus
      constructorArgs[5] = reason
      constructorArgs[6] = receiver
      constructorArgs[7] = response
      constructorArgs[8] = responsible
      constructorArgs[9] = sender
      constructorArgs[10] = source ?: throw Util.missingProperty("source", "source", reader)
      constructorArgs[11] = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
      constructorArgs[12] = contained
      constructorArgs[13] = fhirExtension
      constructorArgs[14] = modifierExtension
      constructorArgs[15] = text
      constructorArgs[16] = id
      constructorArgs[17] = implicitRules
      constructorArgs[18] = language
      constructorArgs[19] = meta
      constructorArgs[20] = resourceType
      // Each still-set bit makes the constructor use that parameter's declared default and ignore
      // the null in its slot. An absent key therefore gets the default, while an explicit JSON
      // null, whose bit was cleared, is passed as null.
      constructorArgs[21] = mask0
      constructorArgs[22] = null
      return localConstructor.newInstance(*constructorArgs)
    }
  }

  public override fun toJson(writer: JsonWriter, value: FHIRMessageHeader?) {
    if (value == null) {
      // Only the top-level value is checked; nulls inside the object are handled by the child
      // adapters.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null. With Moshi's JsonWriter, such null pairs
    // reach the output only when serializeNulls is enabled on the writer.
    writer.name("author")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.author)
    writer.name("destination")
    nullableArrayOfFHIRMessageHeaderDestinationAdapter.toJson(writer, value.destination)
    writer.name("enterer")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.enterer)
    writer.name("event")
    fHIRCodingAdapter.toJson(writer, value.event)
    writer.name("focus")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.focus)
    writer.name("reason")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.reason)
    writer.name("receiver")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.receiver)
    writer.name("response")
    nullableFHIRMessageHeaderResponseAdapter.toJson(writer, value.response)
    writer.name("responsible")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.responsible)
    writer.name("sender")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.sender)
    writer.name("source")
    // source and timestamp go through the adapters declared non-null, matching the required checks
    // in fromJson.
    fHIRMessageHeaderSourceAdapter.toJson(writer, value.source)
    writer.name("timestamp")
    fHIRCBInstantAdapter.toJson(writer, value.timestamp)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value.contained)
    writer.name("extension")
    // The Kotlin property fhirExtension is written under the JSON key extension, the same key
    // fromJson reads at index 13.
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
    // classResourceType is written as resourceType, the key read at index 20 in fromJson, so a
    // round trip keeps the value.
    nullableStringAdapter.toJson(writer, value.classResourceType)
    writer.endObject()
  }
}

/*
 * Converts FHIRSlot objects to and from JSON with Moshi, handing each property to a child adapter
 * that Moshi resolves once, when this adapter is built. Reading walks the object's names through a
 * fixed options table and keeps each value in a local. It also tracks, in a bitmask, which
 * defaulted constructor parameters were seen. If all of them appeared, the constructor is called
 * directly; otherwise a synthetic defaults constructor is looked up by reflection, cached, and
 * given the mask so that absent parameters take their Kotlin defaults. Writing emits all twenty
 * properties in a fixed order under their JSON names.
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
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantExplicitType", "LocalVariableName")
public class FHIRSlotJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRSlot>() {
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FHIRSlot").append(')')
  }
  
  /**
   * The position of each name is the index that selectName returns and that the when branches in
   * fromJson match on, so reordering this list breaks reading. JSON "extension" fills
   * fhirExtension (12) and "resourceType" fills classResourceType (19).
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("appointmentType", "comment", "end", "identifier", "overbooked", "schedule", "serviceCategory", "serviceType", "specialty", "start", "status", "contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")
  
  /**
   * Shared by appointmentType and serviceCategory.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(),
      "appointmentType")
  
  /**
   * Shared by comment, id, implicitRules, language and resourceType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "comment")
  
  /**
   * Declared non-null and used for both end and start; a null read from it makes fromJson throw
   * instead of storing null.
   */
  private val fHIRCBInstantAdapter: JsonAdapter<FHIRCBInstant> =
      moshi.adapter<FHIRCBInstant>(FHIRCBInstant::class.java, emptySet(), "end")
  
  private val nullableArrayOfFHIRIdentifierAdapter: JsonAdapter<Array<FHIRIdentifier>?> =
      moshi.adapter<Array<FHIRIdentifier>?>(Types.arrayOf(FHIRIdentifier::class.java), emptySet(),
      "identifier")
  
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "overbooked")
  
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter<FHIRCBReference>(FHIRCBReference::class.java, emptySet(), "schedule")
  
  /**
   * Shared by serviceType and specialty.
   */
  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter<Array<FHIRCodeableConcept>?>(Types.arrayOf(FHIRCodeableConcept::class.java),
      emptySet(), "serviceType")
  
  private val fHIRSlotStatusAdapter: JsonAdapter<FHIRSlotStatus> =
      moshi.adapter<FHIRSlotStatus>(FHIRSlotStatus::class.java, emptySet(), "status")
  
  private val nullableArrayOfFHIRCBResourceAdapter: JsonAdapter<Array<FHIRCBResource>?> =
      moshi.adapter<Array<FHIRCBResource>?>(Types.arrayOf(FHIRCBResource::class.java), emptySet(),
      "contained")
  
  /**
   * Shared by the "extension" and "modifierExtension" keys.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "fhirExtension")
  
  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter<FHIRNarrative?>(FHIRNarrative::class.java, emptySet(), "text")
  
  private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
      moshi.adapter<FHIRMeta?>(FHIRMeta::class.java, emptySet(), "meta")
  
  /**
   * Filled on the first read that needs default values and reused afterwards. Volatile makes a
   * constructor stored by one thread visible to others; two threads racing may both look it up,
   * and each stores one for the same signature.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRSlot>? = null
  
  public override fun fromJson(reader: JsonReader): FHIRSlot {
    reader.beginObject()
    // Starts with every bit set. Each optional parameter clears its own bit (bit n for options
    // index n) when its name is read, even when the JSON value is null, so a cleared bit means
    // "passed explicitly" and a set bit means "use the default".
    var mask0 = -1
    var appointmentType: FHIRCodeableConcept? = null
    var comment: String? = null
    var end: FHIRCBInstant? = null
    var identifier: Array<FHIRIdentifier>? = null
    var overbooked: Boolean? = null
    var schedule: FHIRCBReference? = null
    var serviceCategory: FHIRCodeableConcept? = null
    var serviceType: Array<FHIRCodeableConcept>? = null
    var specialty: Array<FHIRCodeableConcept>? = null
    var start: FHIRCBInstant? = null
    var status: FHIRSlotStatus? = null
    var contained: Array<FHIRCBResource>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var text: FHIRNarrative? = null
    var id: String? = null
    var implicitRules: String? = null
    var language: String? = null
    var meta: FHIRMeta? = null
    var classResourceType: String? = null
    while (reader.hasNext()) {
      // An absent or duplicate key just keeps the last value read; a key not in options yields -1.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // Both the name and its whole value, including any nested object or array, must be
          // consumed so that the next hasNext sees the following name.
          reader.skipValue()
        }
        0 -> {
          appointmentType = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          comment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // Required parameters get no mask bit. An explicit JSON null fails here with
          // unexpectedNull, while an absent key fails later with missingProperty.
          end = fHIRCBInstantAdapter.fromJson(reader) ?: throw unexpectedNull("end", "end", reader)
        }
        3 -> {
          identifier = nullableArrayOfFHIRIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          overbooked = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          schedule = fHIRCBReferenceAdapter.fromJson(reader) ?: throw unexpectedNull("schedule", "schedule", reader)
        }
        6 -> {
          serviceCategory = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          serviceType = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          specialty = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          start = fHIRCBInstantAdapter.fromJson(reader) ?: throw unexpectedNull("start", "start", reader)
        }
        10 -> {
          status = fHIRSlotStatusAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
        }
        11 -> {
          contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          text = nullableFHIRNarrativeAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          implicitRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          meta = nullableFHIRMetaAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          classResourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
      }
    }
    // Must come after the loop so the reader is positioned past this object when the parent
    // adapter continues.
    reader.endObject()
    // 0xfff00624 keeps bits 2, 5, 9 and 10 (end, schedule, start, status) plus the unused bits 20
    // to 31 set, and every other bit clear. It matches only when all sixteen defaulted keys were
    // present. For example, JSON with just end, schedule, start and status leaves mask0 at -1 and
    // takes the reflective branch. The required checks below are still needed because the mask
    // says nothing about them.
    return if (mask0 == 0xfff00624.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FHIRSlot(
          appointmentType = appointmentType,
          comment = comment,
          end = end ?: throw missingProperty("end", "end", reader),
          identifier = identifier,
          overbooked = overbooked,
          schedule = schedule ?: throw missingProperty("schedule", "schedule", reader),
          serviceCategory = serviceCategory,
          serviceType = serviceType,
          specialty = specialty,
          start = start ?: throw missingProperty("start", "start", reader),
          status = status ?: throw missingProperty("status", "status", reader),
          contained = contained,
          fhirExtension = fhirExtension,
          modifierExtension = modifierExtension,
          text = text,
          id = id,
          implicitRules = implicitRules,
          language = language,
          meta = meta,
          classResourceType = classResourceType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FHIRSlot> = this.constructorRef ?:
          FHIRSlot::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java, String::class.java, FHIRCBInstant::class.java, Array<FHIRIdentifier>::class.java, Boolean::class.javaObjectType, FHIRCBReference::class.java, FHIRCodeableConcept::class.java, Array<FHIRCodeableConcept>::class.java, Array<FHIRCodeableConcept>::class.java, FHIRCBInstant::class.java, FHIRSlotStatus::class.java, Array<FHIRCBResource>::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, FHIRNarrative::class.java, String::class.java, String::class.java, String::class.java, FHIRMeta::class.java, String::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caches the lookup so that later reads skip reflection.
            this.constructorRef = it
          }
      // The last two arguments are the mask, which tells the synthetic constructor which
      // parameters to default, and a null marker that fills its DEFAULT_CONSTRUCTOR_MARKER slot.
      localConstructor.newInstance(
          appointmentType,
          comment,
          end ?: throw missingProperty("end", "end", reader),
          identifier,
          overbooked,
          schedule ?: throw missingProperty("schedule", "schedule", reader),
          serviceCategory,
          serviceType,
          specialty,
          start ?: throw missingProperty("start", "start", reader),
          status ?: throw missingProperty("status", "status", reader),
          contained,
          fhirExtension,
          modifierExtension,
          text,
          id,
          implicitRules,
          language,
          meta,
          classResourceType,
          mask0,
          null
      )
    }
  }
  
  /**
   * Writes names in declaration order, not in options order. Null properties go through the
   * nullable adapters, so whether their names appear depends on the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRSlot?) {
    if (value_ == null) {
      // This adapter itself rejects null; callers that must write a null FHIRSlot need the
      // nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appointmentType")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.appointmentType)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("end")
    fHIRCBInstantAdapter.toJson(writer, value_.end)
    writer.name("identifier")
    nullableArrayOfFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("overbooked")
    nullableBooleanAdapter.toJson(writer, value_.overbooked)
    writer.name("schedule")
    fHIRCBReferenceAdapter.toJson(writer, value_.schedule)
    writer.name("serviceCategory")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.serviceCategory)
    writer.name("serviceType")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.serviceType)
    writer.name("specialty")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.specialty)
    writer.name("start")
    fHIRCBInstantAdapter.toJson(writer, value_.start)
    writer.name("status")
    fHIRSlotStatusAdapter.toJson(writer, value_.status)
    writer.name("contained")
    nullableArrayOfFHIRCBResourceAdapter.toJson(writer, value_.contained)
    // The Kotlin property fhirExtension is written back under the FHIR key "extension", mirroring
    // index 12 when reading.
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
    // classResourceType round-trips as the FHIR "resourceType" key.
    nullableStringAdapter.toJson(writer, value_.classResourceType)
    writer.endObject()
  }
}

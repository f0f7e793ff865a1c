/*
 * Converts JSON objects to FHIRTriggerDefinition instances and back using Moshi. fromJson walks
 * the object's keys and hands each known key to a per-property adapter built once in the
 * constructor. It records which properties were seen in a bit mask. It then either calls the
 * primary constructor directly or, when some properties were absent, uses a cached reflective
 * constructor that fills in defaults. toJson writes the nine properties in the same fixed order as
 * the key table, and the only state kept between calls is that cached constructor.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [FHIRTriggerDefinition].
 */
class FHIRTriggerDefinitionJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRTriggerDefinition>() {
   /**
    * Key table for selectName: a key's position here is the index the when in fromJson branches on
    * and the mask bit it clears, so reordering it means renumbering both. The key extension feeds
    * the fhirExtension property.
    */
   private val options: JsonReader.Options =
         JsonReader.Options.of("eventData", "eventName", "eventTimingDate", "eventTimingDateTime",
         "eventTimingReference", "eventTimingTiming", "type", "extension",
         "id")

   private val nullableFHIRDataRequirementAdapter:
         JsonAdapter<FHIRDataRequirement?> = moshi.adapter(FHIRDataRequirement::class.java,
         emptySet(), "eventData")

   /**
    * Serves both eventName and id, since both are nullable strings.
    */
   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
         emptySet(), "eventName")

   private val nullableFHIRCBDateAdapter: JsonAdapter<FHIRCBDate?> =
         moshi.adapter(FHIRCBDate::class.java, emptySet(), "eventTimingDate")

   private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
         moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "eventTimingDateTime")

   private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
         moshi.adapter(FHIRCBReference::class.java, emptySet(), "eventTimingReference")

   private val nullableFHIRTimingAdapter: JsonAdapter<FHIRTiming?> =
         moshi.adapter(FHIRTiming::class.java, emptySet(), "eventTimingTiming")

   private val fHIRTriggerTypeAdapter: JsonAdapter<FHIRTriggerType?> =
         moshi.adapter(FHIRTriggerType::class.java, emptySet(), "type")

   private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
         moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

   /**
    * Constructor for default arguments, looked up on first need and then reused; volatile so one
    * thread's lookup becomes visible to others, and a lookup repeated by racing threads only
    * duplicates work.
    */
   @Volatile
   private var constructorRef: Constructor<FHIRTriggerDefinition>? = null

   override fun fromJson(reader: JsonReader): FHIRTriggerDefinition {
      var localConstructor: Constructor<FHIRTriggerDefinition>? = constructorRef
      // Bit i stands for the key at index i of options; all bits start set and a bit is cleared
      // once its key is read, even when the value is a JSON null, while bits still set later
      // select constructor defaults.
      var mask0 = -1
      reader.beginObject()

      var eventData: FHIRDataRequirement? = null
      var eventName: String? = null
      var eventTimingDate: FHIRCBDate? = null
      var eventTimingDateTime: FHIRCBDateTime? = null
      var eventTimingReference: FHIRCBReference? = null
      var eventTimingTiming: FHIRTiming? = null
      var type: FHIRTriggerType? = null
      var fhirExtension: Array<FHIRExtension>? = null
      var id: String? = null
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               // Unknown keys and their values of any shape are discarded; a repeated known key
               // simply overwrites the earlier value.
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               eventData = nullableFHIRDataRequirementAdapter.fromJson(reader)
               mask0 = mask0 and 0x00000001.inv()
            }
            1 -> {
               eventName = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x00000002.inv()
            }
            2 -> {
               eventTimingDate = nullableFHIRCBDateAdapter.fromJson(reader)
               mask0 = mask0 and 0x00000004.inv()
            }
            3 -> {
               eventTimingDateTime = nullableFHIRCBDateTimeAdapter.fromJson(reader)
               mask0 = mask0 and 0x00000008.inv()
            }
            4 -> {
               eventTimingReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
               mask0 = mask0 and 0x00000010.inv()
            }
            5 -> {
               eventTimingTiming = nullableFHIRTimingAdapter.fromJson(reader)
               mask0 = mask0 and 0x00000020.inv()
            }
            6 -> {
               // type never clears its bit 0x40: a null value fails here, and an absent one fails
               // when the object is built on either path.
               type = fHIRTriggerTypeAdapter.fromJson(reader) ?:
                     throw Util.unexpectedNull("type", "type", reader)
            }
            7 -> {
               fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
               mask0 = mask0 and 0x00000080.inv()
            }
            8 -> {
               id = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x00000100.inv()
            }
         }
      }
      reader.endObject()

      // 0xfffffe40 is the mask with bits 0-5, 7 and 8 cleared, so it matches only when every key
      // except type appeared and no default is needed. Example: input holding only type and id
      // leaves mask0 at 0xfffffeff, which does not match, so the reflective branch runs.
      return if (mask0 == 0xfffffe40.toInt()) {
         @Suppress("UNCHECKED_CAST")
         FHIRTriggerDefinition(
            eventData = eventData,
            eventName = eventName,
            eventTimingDate = eventTimingDate,
            eventTimingDateTime = eventTimingDateTime,
            eventTimingReference = eventTimingReference,
            eventTimingTiming = eventTimingTiming,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            fhirExtension = fhirExtension,
            id = id
         )
      } else {
         if (localConstructor == null) {
            // Looks up the constructor Kotlin provides for default arguments: the ten declared
            // parameters, then the int mask and the marker type.
            localConstructor = FHIRTriggerDefinition::class.java.getDeclaredConstructor(
                  FHIRDataRequirement::class.java,
                  String::class.java,
                  FHIRCBDate::class.java,
                  FHIRCBDateTime::class.java,
                  FHIRCBReference::class.java,
                  FHIRTiming::class.java,
                  FHIRTriggerType::class.java,
                  Array<FHIRExtension>::class.java,
                  String::class.java,
                  String::class.java,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
         }
         // The tenth argument is null, but no branch clears its bit 0x200, so that parameter takes
         // its default; set bits 0-5, 7 or 8 likewise give defaults for keys absent from the
         // input.
         localConstructor!!.newInstance(
                  eventData,
                  eventName,
                  eventTimingDate,
                  eventTimingDateTime,
                  eventTimingReference,
                  eventTimingTiming,
                  type ?: throw Util.missingProperty("type", "type", reader),
                  fhirExtension,
                  id,
                  null,
                  mask0,
                  null)
      }
   }

   override fun toJson(writer: JsonWriter, value: FHIRTriggerDefinition?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      // Every property is named and written, null or not; whether a null member stays in the
      // output depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("eventData")
      nullableFHIRDataRequirementAdapter.toJson(writer, value.eventData)

      writer.name("eventName")
      nullableStringAdapter.toJson(writer, value.eventName)

      writer.name("eventTimingDate")
      nullableFHIRCBDateAdapter.toJson(writer, value.eventTimingDate)

      writer.name("eventTimingDateTime")
      nullableFHIRCBDateTimeAdapter.toJson(writer, value.eventTimingDateTime)

      writer.name("eventTimingReference")
      nullableFHIRCBReferenceAdapter.toJson(writer, value.eventTimingReference)

      writer.name("eventTimingTiming")
      nullableFHIRTimingAdapter.toJson(writer, value.eventTimingTiming)

      writer.name("type")
      fHIRTriggerTypeAdapter.toJson(writer, value.type)

      writer.name("extension")
      nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)

      writer.name("id")
      nullableStringAdapter.toJson(writer, value.id)

      writer.endObject()
   }

   override fun toString(): String {
      return "GeneratedJsonAdapter(" + "FHIRTriggerDefinition" + ")"
   }
}

/*
 * Converts FHIRTaskRestriction objects to and from JSON objects using Moshi. Reading matches each
 * key against a fixed name table and hands its value to a delegate adapter for that type. It also
 * records in a bit mask which of the six keys appeared. The mask then decides between calling the
 * constructor directly and calling the Kotlin default-argument constructor by reflection. Writing
 * emits all six keys in a fixed order through the same delegates, and the reflected constructor is
 * cached in a field shared by all calls.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("DEPRECATION", "unused")
/**
 * Generated Moshi adapter for [FHIRTaskRestriction].
 */
class FHIRTaskRestrictionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRTaskRestriction>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the when
   * branches in fromJson: 0 is period and 5 is id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "period", 
      "recipient", 
      "repetitions", 
      "modifierExtension", 
      "extension" 
,
      "id"
      )
  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java,
      emptySet(), "period")
  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter<Array<FHIRCBReference>?>(Types.arrayOf(FHIRCBReference::class.java),
      emptySet(), "recipient")
  /**
   * Uses the boxed Integer type so that repetitions can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "repetitions")
  /**
   * This one adapter serves both modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Holds the constructor after the first lookup. Volatile makes a reference stored by one thread
   * visible to the others, and threads racing on the first lookup all store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRTaskRestriction>? = null


  override fun fromJson(reader: JsonReader): FHIRTaskRestriction {
    // -1 has every bit set. Each key read clears its own bit, from bit 0 for period up to bit 5
    // for id. A key that is present with a JSON null still clears its bit.
    var _mask0 = -1
    reader.beginObject()
    var periodValue0: FHIRPeriod? = null
    var recipientValue1: Array<FHIRCBReference>? = null
    var repetitionsValue2: Int? = null

    var modifierExtensionValue4: Array<FHIRExtension>? = null
    var extensionsValue5: Array<FHIRExtension>? = null
    var idValue6: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // period
          periodValue0 = nullableFHIRPeriodAdapter.fromJson(reader)
          _mask0 = _mask0 and 1.inv()
        }
        1 -> {
          // recipient                      
          recipientValue1 = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          _mask0 = _mask0 and 2.inv()
        }
        2 -> {
          // repetitions                    
          repetitionsValue2 = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 4.inv()
        }
        3 -> {
          // modifierExtension
          modifierExtensionValue4 = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          _mask0 = _mask0 and 8.inv()
        }
        4 -> {
          // extension
          extensionsValue5 = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x10.inv()
        }
        5 -> {
          // id
          idValue6 = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x20.inv()
        }
        -1 -> {
          // selectName leaves an unknown name unread, so the name and then its value are both
          // skipped, which drops the pair.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with its low six bits cleared, so every key was seen and all six arguments can be
    // passed explicitly.
    if (_mask0 == -64) {
      return FHIRTaskRestriction(
          period = periodValue0,
          recipient = recipientValue1,
          repetitions = repetitionsValue2,
          modifierExtension = modifierExtensionValue4,
          fhirExtension = extensionsValue5,
          id = idValue6)
    } else {
      // Reached when any key was missing. For example, reading only period and id gives -1 & ~1 &
      // ~0x20 = -34. Bits 1 to 4 stay set, so recipient, repetitions, modifierExtension and
      // extension take their declared defaults. The looked-up signature has the six read values,
      // one more String, the mask int and a DefaultConstructorMarker.
      val localConstructorRef = constructorRef ?:
          FHIRTaskRestriction::class.java.getDeclaredConstructor(FHIRPeriod::class.java,
          Array<FHIRCBReference>::class.java, Int::class.javaObjectType, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java, Integer.TYPE,
          DefaultConstructorMarker::class.java).also {
        constructorRef = it
      }
      // The seventh argument is null, and bit 6 is never cleared, so that parameter takes its
      // default. The last null fills the DefaultConstructorMarker slot.
      return localConstructorRef.newInstance(
          periodValue0,
          recipientValue1,
          repetitionsValue2,
          modifierExtensionValue4,
          extensionsValue5,
          idValue6,
          null,
          _mask0,
          null)
    }
  }

  /**
   * A null value throws here, so nullable values must go through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FHIRTaskRestriction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written in this order. Whether a null field appears as a JSON null depends on
    // the writer's serializeNulls setting.
    writer.name("period")
    nullableFHIRPeriodAdapter.toJson(writer, value_.period)
    writer.name("recipient")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.recipient)
    writer.name("repetitions")
    nullableIntAdapter.toJson(writer, value_.repetitions)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 41 is the exact length of "GeneratedJsonAdapter(FHIRTaskRestriction)": 21 characters, plus 19,
   * plus 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FHIRTaskRestriction").append(')')
    }
}

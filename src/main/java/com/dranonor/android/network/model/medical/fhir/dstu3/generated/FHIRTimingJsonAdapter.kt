/*
 * Converts FHIRTiming objects to and from JSON with Moshi. fromJson reads the keys code, event,
 * repeat, extension and id, each through its own delegate adapter, and clears one mask bit for
 * each key it sees. It then builds the object with the primary constructor, or with a reflectively
 * found defaults constructor that is kept in constructorRef. toJson writes the same five keys in
 * options order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

import com.squareup.moshi.internal.Util

class FHIRTimingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRTiming>() {
  /**
   * The index order here must match the when branches and mask bits in fromJson. "resourceType" is
   * absent, so it is skipped like any unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "event", "repeat",
      "extension", "id")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter<FHIRCodeableConcept?>(FHIRCodeableConcept::class.java, emptySet(), "code")

  private val nullableArrayOfFHIRCBDateTimeAdapter: JsonAdapter<Array<FHIRCBDateTime>?> =
      moshi.adapter<Array<FHIRCBDateTime>?>(Types.arrayOf(FHIRCBDateTime::class.java), emptySet(),
      "event")

  private val nullableFHIRTimingRepeatAdapter: JsonAdapter<FHIRTimingRepeat?> =
      moshi.adapter<FHIRTimingRepeat?>(FHIRTimingRepeat::class.java, emptySet(), "fhirRepeat")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "fhirExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  /**
   * Filled on the first call that needs defaults; later calls skip the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRTiming>? = null

  override fun fromJson(reader: JsonReader): FHIRTiming {
    var code: FHIRCodeableConcept? = null
    var event: Array<FHIRCBDateTime>? = null
    var `repeat`: FHIRTimingRepeat? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits 0–4 track code, event, repeat, extension and id. Bit 5, for the resourceType parameter,
    // is never cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; its bit is already clear, so the mask does
      // not change.
      when (reader.selectName(options)) {
        0 -> {
          code = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          event = nullableArrayOfFHIRCBDateTimeAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          `repeat` = nullableFHIRTimingRepeatAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole nested object or array, so the reader stays positioned at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, which happens only when every key was
    // present. Example: JSON with just "code" and "id" gives 0xffffffee, so the reflective path
    // runs and event, repeat and extension take their null defaults.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRTiming(
          code = code,
          event = event,
          fhirRepeat = `repeat`,
          fhirExtension = extensions,
          id = id
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val constructor = this.constructorRef ?: FHIRTiming::class.java.getDeclaredConstructor(
        FHIRCodeableConcept::class.java,
        Array<FHIRCBDateTime>::class.java,
        FHIRTimingRepeat::class.java,
        Array<FHIRExtension>::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The five parsed values come first, then null for resourceType, which gets its "Timing"
    // default because bit 5 is set, then the mask, then null for the marker.
    return constructor.newInstance(
        code,
        event,
        `repeat`,
        extensions,
        id,
        null,
        mask,
        null
    )
  }

  /**
   * Nested values are written by the delegates Moshi supplied for their types. fhirRepeat and
   * fhirExtension go under "repeat" and "extension", which mirrors fromJson, and resourceType is
   * not written.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRTiming?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.code)
    writer.name("event")
    nullableArrayOfFHIRCBDateTimeAdapter.toJson(writer, value_.event)
    writer.name("repeat")
    nullableFHIRTimingRepeatAdapter.toJson(writer, value_.fhirRepeat)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 32 is the exact length of the result: 21 characters for the prefix, 10 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FHIRTiming").append(')')
  }
}

/*
 * Reads and writes FHIRCompositionEvent objects as JSON for Moshi. fromJson walks the object's
 * keys, decodes each known key with a delegate adapter for its type and records in a bitmask which
 * of the six keys appeared. That mask chooses between a direct constructor call and a reflective
 * call to the Kotlin defaults constructor, which is looked up once and then cached. toJson writes
 * the same six keys in a fixed order.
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

class FHIRCompositionEventJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRCompositionEvent>() {
  /**
   * The order here fixes the indexes selectName returns, from code at 0 to id at 5; any other key,
   * resourceType included, gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "detail", "period",
      "modifierExtension", "extension", "id")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> = moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "code")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> = moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "detail")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> = moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

  /**
   * This one adapter decodes and encodes both modifierExtension and extension, since they share an
   * element type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> = moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Set on the first use of the defaults constructor; threads racing here each look up the same
   * constructor, so a lost write only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRCompositionEvent>? = null


  public override fun toString(): String = "GeneratedJsonAdapter(${"FHIRCompositionEvent"})"

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): FHIRCompositionEvent {
    var code: Array<FHIRCodeableConcept>? = null
    var detail: Array<FHIRCBReference>? = null
    var period: FHIRPeriod? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null

    // Starts with all 32 bits set; each key read clears its own bit, code bit 0 up to id bit 5, so
    // a bit still set means that parameter takes its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null still clears the bit and passes null explicitly, which matches the default.
        0 -> { code = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader); mask = mask and 0xfffffffe.toInt() }
        1 -> { detail = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader); mask = mask and 0xfffffffd.toInt() }
        2 -> { period = nullableFHIRPeriodAdapter.fromJson(reader); mask = mask and 0xfffffffb.toInt() }
        3 -> { modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader); mask = mask and 0xfffffff7.toInt() }
        4 -> { fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader); mask = mask and 0xffffffef.toInt() }
        5 -> { id = nullableStringAdapter.fromJson(reader); mask = mask and 0xffffffdf.toInt() }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has only bits 0 to 5 clear, so this holds only when all six keys appeared; bit 6,
    // for classResourceType, is never cleared.
    if (mask == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return FHIRCompositionEvent(
          code = code,
          detail = detail,
          period = period,
          modifierExtension = modifierExtension,
          fhirExtension = fhirExtension,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRCompositionEvent> = this.constructorRef ?:
          FHIRCompositionEvent::class.java.getDeclaredConstructor(arrayOf<FHIRCodeableConcept>()::class.java,
          arrayOf<FHIRCBReference>()::class.java, FHIRPeriod::class.java, arrayOf<FHIRExtension>()::class.java,
          arrayOf<FHIRExtension>()::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // If the input has only code and id, mask is 0xffffffde, so detail, period and both
      // extension arrays take their defaults; classResourceType gets null with its bit still set,
      // and the final null fills the marker slot.
      return localConstructor.newInstance(
          code,
          detail,
          period,
          modifierExtension,
          fhirExtension,
          id,
          null,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FHIRCompositionEvent?) {
    if (value_ === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are written in a fixed order; resourceType is never written.
    writer.beginObject()
    writer.name("code")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.code)
    writer.name("detail")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.detail)
    writer.name("period")
    nullableFHIRPeriodAdapter.toJson(writer, value_.period)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}

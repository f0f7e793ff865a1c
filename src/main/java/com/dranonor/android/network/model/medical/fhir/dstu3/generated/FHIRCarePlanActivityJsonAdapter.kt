/*
 * Converts FHIRCarePlanActivity objects to and from JSON with Moshi. Each of the eight fields is
 * handled by a per-type adapter, built once from the supplied Moshi instance. Reading gathers
 * values into locals and clears one bit of a mask for each key seen. If every key appeared, it
 * calls the constructor directly; otherwise it passes the mask to the synthetic defaults
 * constructor, which is looked up reflectively and cached, so absent keys take the class defaults.
 * Writing emits all eight names in a fixed order.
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

class FHIRCarePlanActivityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRCarePlanActivity>() {
  /**
   * A name's position in this list is the index selectName returns, so the list must stay in step
   * with the when branches in fromJson; the wire name "extension" feeds the fhirExtension
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("detail", "outcomeCodeableConcept",
      "outcomeReference", "progress", "reference",
      "modifierExtension", "extension", "id")

  private val nullableFHIRCarePlanActivityDetailAdapter:
      JsonAdapter<FHIRCarePlanActivityDetail?> = moshi.adapter(FHIRCarePlanActivityDetail::class.java,
          emptySet(), "detail")

  private val nullableArrayOfFHIRCodeableConceptAdapter:
      JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(),
          "outcomeCodeableConcept")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "outcomeReference")

  private val nullableArrayOfFHIRAnnotationAdapter: JsonAdapter<Array<FHIRAnnotation>?> =
      moshi.adapter(Types.arrayOf(FHIRAnnotation::class.java), emptySet(), "progress")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "reference")

  /**
   * Used for both modifierExtension and extension, since both hold the same array type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Filled on the first fromJson call that needs defaults and reused after that; threads racing on
   * that first call may each look the constructor up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRCarePlanActivity>? = null

  override fun fromJson(reader: JsonReader): FHIRCarePlanActivity {
    var detail: FHIRCarePlanActivityDetail? = null
    var outcomeCodeableConcept: Array<FHIRCodeableConcept>? = null
    var outcomeReference: Array<FHIRCBReference>? = null
    var progress: Array<FHIRAnnotation>? = null
    var reference: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Every bit starts set, meaning use the default, and each key read clears its own bit, from
    // 0x1 for detail up to 0x80 for id. A repeated key overwrites the earlier value and clears a
    // bit that is already clear.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          detail = nullableFHIRCarePlanActivityDetailAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit JSON null replaces
          // the default instead of falling back to it.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          outcomeCodeableConcept = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          outcomeReference = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          progress = nullableArrayOfFHIRAnnotationAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          reference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xFFFFFF00 only when all eight low bits were cleared; for example, an object
    // holding just "id" leaves 0xFFFFFF7F and takes the reflective path.
    if (mask0 == 0xFFFFFF00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return FHIRCarePlanActivity(
          detail = detail,
          outcomeCodeableConcept = outcomeCodeableConcept,
          outcomeReference = outcomeReference,
          progress = progress,
          reference = reference,
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRCarePlanActivity> = this.constructorRef ?:
          FHIRCarePlanActivity::class.java.getDeclaredConstructor(
              FHIRCarePlanActivityDetail::class.java, Array<FHIRCodeableConcept>::class.java,
              Array<FHIRCBReference>::class.java, Array<FHIRAnnotation>::class.java,
              FHIRCBReference::class.java, Array<FHIRExtension>::class.java,
              Array<FHIRExtension>::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
            this.constructorRef = it
          }
      // Arguments follow the looked-up signature: the eight values, then null for the ninth String
      // slot, whose bit 0x100 is never cleared so it keeps its default, then the mask and a null
      // marker.
      return localConstructor.newInstance(
          detail,
          outcomeCodeableConcept,
          outcomeReference,
          progress,
          reference,
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FHIRCarePlanActivity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written on every call whatever its value, and the JSON name "extension" is
    // taken from value.fhirExtension.
    writer.name("detail")
    nullableFHIRCarePlanActivityDetailAdapter.toJson(writer, value.detail)
    writer.name("outcomeCodeableConcept")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value.outcomeCodeableConcept)
    writer.name("outcomeReference")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value.outcomeReference)
    writer.name("progress")
    nullableArrayOfFHIRAnnotationAdapter.toJson(writer, value.progress)
    writer.name("reference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.reference)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(42) {
    append("GeneratedJsonAdapter(").append("FHIRCarePlanActivity").append(')')
  }
}

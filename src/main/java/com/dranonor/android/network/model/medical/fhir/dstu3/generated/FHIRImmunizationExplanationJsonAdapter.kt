/*
 * Converts FHIRImmunizationExplanation to and from JSON objects with Moshi, delegating each field
 * to an element adapter obtained once from the Moshi instance. Reading collects the five known
 * keys into locals and records in a bit mask which of them appeared. That mask then picks between
 * the plain constructor and the Kotlin default-arguments constructor, which is found by reflection
 * on first need and cached. Writing emits the same five keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FHIRImmunizationExplanationJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRImmunizationExplanation>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order. resourceType is not listed, so that key is skipped on read.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reason", "reasonNotGiven", "modifierExtension",
      "extension", "id")

  private val nullableArrayOfFHIRCodeableConceptAdapter: JsonAdapter<Array<FHIRCodeableConcept>?> =
      moshi.adapter(Types.arrayOf(FHIRCodeableConcept::class.java), emptySet(), "reason")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Volatile so that a constructor stored by one thread is seen by others; two concurrent first
   * reads may both look it up.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRImmunizationExplanation>? = null

  override fun fromJson(reader: JsonReader): FHIRImmunizationExplanation? {
    var reason: Array<FHIRCodeableConcept>? = null
    var reasonNotGiven: Array<FHIRCodeableConcept>? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with every bit set, and bit n is cleared once the n-th constructor parameter is read.
    // A bit left set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // reason
          reason = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is passed
          // instead of the default. A repeated key simply overwrites the earlier value.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // reasonNotGiven
          reasonNotGiven = nullableArrayOfFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // modifierExtension
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // extension
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          // id
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed name and value together, so the reader stays aligned for the
          // next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has bits 0 to 4 clear, meaning all five keys were present. Example: with only
    // reason and id seen, mask is 0xffffffee, so the reflective path runs and reasonNotGiven,
    // modifierExtension and extension take their defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FHIRImmunizationExplanation(
          reason = reason,
          reasonNotGiven = reasonNotGiven,
          modifierExtension = modifierExtension,
          fhirExtension = fhirExtension,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          FHIRImmunizationExplanation::class.java.getDeclaredConstructor(Array<FHIRCodeableConcept>::class.java,Array<FHIRCodeableConcept>::class.java,Array<FHIRExtension>::class.java,Array<FHIRExtension>::class.java,String::class.java,String::class.java,Int::class.javaPrimitiveType!!, DefaultConstructorMarker::class.java).also {
        // Cached so that later reads skip the getDeclaredConstructor lookup, which needs all six
        // declared parameter types plus the int mask and DefaultConstructorMarker.
        this.constructorRef = it
      }
      // Null fills the resourceType slot because bit 5 is never cleared, so the constructor
      // substitutes that parameter's default. The mask and a null marker follow.
      localConstructor.newInstance(
          reason,
          reasonNotGiven,
          modifierExtension,
          fhirExtension,
          id,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRImmunizationExplanation?) {
    if (value_ == null) {
      // A null top-level value is refused here; Moshi's nullSafe wrapper is the way to handle it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether null entries actually appear in
    // the output depends on the writer's serializeNulls setting.
    writer.name("reason")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.reason)
    writer.name("reasonNotGiven")
    nullableArrayOfFHIRCodeableConceptAdapter.toJson(writer, value_.reasonNotGiven)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 49 is the exact length of the result: 21 characters of prefix, 27 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FHIRImmunizationExplanation").append(')')
  }
}

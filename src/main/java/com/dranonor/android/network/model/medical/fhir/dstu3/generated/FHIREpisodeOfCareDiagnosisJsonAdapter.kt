/*
 * Converts FHIREpisodeOfCareDiagnosis objects to and from JSON objects that have six keys, using
 * Moshi. fromJson matches each key to an index and hands its value to the adapter for that field's
 * type. It also records in a bitmask which optional keys were present. The condition key is
 * required and may not be null. When every optional key was present, the object is built with its
 * normal constructor; otherwise the adapter uses a defaults-aware constructor found by reflection
 * and cached in constructorRef.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class FHIREpisodeOfCareDiagnosisJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIREpisodeOfCareDiagnosis>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the when branches 0 to 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("condition", "rank", "role",
      "modifierExtension", "extension", "id")

  private val conditionAdapter: JsonAdapter<FHIRCBReference> = moshi.adapter(FHIRCBReference::class.java,
      emptySet(), "condition")

  /**
   * Uses the boxed Integer type so that a JSON null can become a null rank.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "role")

  /**
   * This one adapter reads and writes both modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Looked up once and then reused. Volatile makes the stored value visible to other threads; if
   * two threads race, each just does the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIREpisodeOfCareDiagnosis>? = null

  override fun fromJson(reader: JsonReader): FHIREpisodeOfCareDiagnosis {
    var condition: FHIRCBReference? = null
    var rank: Int? = null
    var role: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with all bits set. Bits 0x2 to 0x20 are cleared as rank to id are read. For example,
    // if only condition and rank are present, the mask ends as -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws at once; a missing condition key is caught after the loop.
          condition = conditionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("condition",
              "condition", reader)
        }
        1 -> {
          rank = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          role = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -0x3f is -1 with bits 0x2 to 0x20 cleared, so this holds only when all five optional keys
    // were read.
    if (mask0 == -0x3f) {
      @Suppress("UNCHECKED_CAST")
      return FHIREpisodeOfCareDiagnosis(
         condition = condition ?: throw Util.missingProperty("condition", "condition", reader),
         rank = rank, role = role,
         modifierExtension = modifierExtension, fhirExtension = extension,
         id = id)}
    // Reflection
    var localConstructorRef = this.constructorRef
    if (localConstructorRef == null) {
      // The parameters are the six fields, a further String, the mask Int and Moshi's marker type.
      localConstructorRef =
          FHIREpisodeOfCareDiagnosis::class.java.getDeclaredConstructor(FHIRCBReference::class.java, Int::class.javaObjectType, FHIRCodeableConcept::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }

    // The constructor gives default values to the parameters whose mask bits are still set.
    return localConstructorRef.newInstance(
        condition ?: throw Util.missingProperty("condition", "condition", reader),
        rank,
        role,
        modifierExtension,
        extension,
        id,
        null,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: FHIREpisodeOfCareDiagnosis?) {
    // Nulls are rejected here; to write them, callers wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even when its value is null, in the same order as the options list.
    writer.beginObject()
    writer.name("condition")
    conditionAdapter.toJson(writer, value.condition)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("role")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value.role)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FHIREpisodeOfCareDiagnosis").append(')') }
}

/*
 * Converts FHIRGroupCharacteristic objects to and from JSON objects with Moshi, handing each
 * property to an adapter obtained from the Moshi instance at construction. Reading matches names
 * against a fixed options table, collects values into locals and records in a bit mask which
 * defaulted properties appeared. The mask then decides whether the ordinary constructor or a
 * reflectively found defaults constructor builds the result. Writing emits the ten properties in a
 * fixed order. The reflective constructor is looked up lazily and cached in a volatile field
 * shared across calls.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRGroupCharacteristicJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRGroupCharacteristic>() {
  /**
   * The index of each name here is the value selectName returns, so this order must match the
   * branches in fromJson; "extension" maps to the fhirExtension property.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("code", "exclude", "period", "valueBoolean", "valueCodeableConcept",
      "valueQuantity", "valueRange", "modifierExtension", "extension", "id")

  private val fHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "code")

  /**
   * Non-nullable adapter for the required exclude flag; a JSON null for it is rejected in
   * fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "exclude")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "period")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "valueBoolean")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "valueCodeableConcept")

  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
      moshi.adapter(FHIRQuantity::class.java, emptySet(), "valueQuantity")

  private val nullableFHIRRangeAdapter: JsonAdapter<FHIRRange?> =
      moshi.adapter(FHIRRange::class.java, emptySet(), "valueRange")

  /**
   * This one adapter serves both the modifierExtension and extension arrays.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Stays null until the first read that lacks an optional property; concurrent first reads may
   * each look it up, and whichever result is stored is equivalent.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRGroupCharacteristic>? = null

  override fun fromJson(reader: JsonReader): FHIRGroupCharacteristic {
    var code: FHIRCodeableConcept? = null
    var exclude: Boolean? = null
    var period: FHIRPeriod? = null
    var valueBoolean: Boolean? = null
    var valueCodeableConcept: FHIRCodeableConcept? = null
    var valueQuantity: FHIRQuantity? = null
    var valueRange: FHIRRange? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // A cleared bit marks a parameter with a default value that was read from the JSON
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null code throws unexpectedNull here, while an absent one is caught after
        // the loop by missingProperty.
        0 -> code = fHIRCodeableConceptAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("code", "code", reader)
        1 -> exclude = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("exclude", "exclude", reader)
        2 -> {
          period = nullableFHIRPeriodAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null overrides the
          // default instead of falling back to it.
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          valueBoolean = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          valueCodeableConcept = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          valueQuantity = nullableFHIRQuantityAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          valueRange = nullableFHIRRangeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed to keep the reader positioned on the next
          // property.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1021 is -1 with bits 2 through 9 cleared (4 + 8 + ... + 512 = 1020), meaning all eight
    // optional properties appeared; any missing one leaves its bit set and the mask differs.
    if (mask0 == -1021) {
      // Every JSON-backed parameter with a default was present, so the constructor is called directly
      return FHIRGroupCharacteristic(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          exclude = exclude ?: throw Util.missingProperty("exclude", "exclude", reader),
          period = period,
          valueBoolean = valueBoolean,
          valueCodeableConcept = valueCodeableConcept,
          valueQuantity = valueQuantity,
          valueRange = valueRange,
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    } else {
      // Absent values fall back to their defaults through the synthetic defaults constructor
      val localConstructor: Constructor<FHIRGroupCharacteristic> = this.constructorRef
          ?: FHIRGroupCharacteristic::class.java.getDeclaredConstructor(
              FHIRCodeableConcept::class.java, Boolean::class.javaPrimitiveType,
              FHIRPeriod::class.java, Boolean::class.javaObjectType, FHIRCodeableConcept::class.java,
              FHIRQuantity::class.java, FHIRRange::class.java, Array<FHIRExtension>::class.java,
              Array<FHIRExtension>::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Arguments follow the declared parameter list; the eleventh, a String with no JSON name,
      // gets null with bit 10 left set so its default applies, and the final null fills the marker
      // slot. Example: if only period was absent, mask0 is -1021 | 4 = -1017, so only period takes
      // its default.
      return localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          exclude ?: throw Util.missingProperty("exclude", "exclude", reader),
          period,
          valueBoolean,
          valueCodeableConcept,
          valueQuantity,
          valueRange,
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRGroupCharacteristic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    fHIRCodeableConceptAdapter.toJson(writer, value_.code)
    writer.name("exclude")
    booleanAdapter.toJson(writer, value_.exclude)
    writer.name("period")
    // Null properties still go through the nullable adapters; whether their names then appear with
    // JSON null depends on the writer's serializeNulls setting.
    nullableFHIRPeriodAdapter.toJson(writer, value_.period)
    writer.name("valueBoolean")
    nullableBooleanAdapter.toJson(writer, value_.valueBoolean)
    writer.name("valueCodeableConcept")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.valueCodeableConcept)
    writer.name("valueQuantity")
    nullableFHIRQuantityAdapter.toJson(writer, value_.valueQuantity)
    writer.name("valueRange")
    nullableFHIRRangeAdapter.toJson(writer, value_.valueRange)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The fhirExtension property is written under the JSON name "extension", matching index 8 of
    // options.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * Returns GeneratedJsonAdapter(FHIRGroupCharacteristic); 45 only presizes the builder.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FHIRGroupCharacteristic").append(')') }
}

/*
 * Converts FHIRPractitionerRoleNotAvailable objects to and from JSON objects keyed "during",
 * "description", "modifierExtension", "extension" and "id". fromJson reads the keys in any order
 * into locals and tracks which optional fields appeared in a bitmask. It then builds the object
 * either by direct construction or by reflection through the defaults constructor, which is looked
 * up once and cached. toJson writes the five keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FHIRPractitionerRoleNotAvailableJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRPractitionerRoleNotAvailable>() {
  /**
   * A selectName result is the index in this list, so the when branches in fromJson must keep the
   * same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("during", "description",
      "modifierExtension", "extension", "id")

  private val nullableFHIRPeriodAdapter: JsonAdapter<FHIRPeriod?> =
      moshi.adapter(FHIRPeriod::class.java, emptySet(), "during")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fhirDescription")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRPractitionerRoleNotAvailable>? = null

  override fun fromJson(reader: JsonReader): FHIRPractitionerRoleNotAvailable {
    var during: FHIRPeriod? = null
    var fhirDescription: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    // Each set bit means "use the constructor default" for that parameter; reading a key clears
    // its bit, even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed with their values and otherwise ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          during = nullableFHIRPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Description is required, so it clears no mask bit; an explicit JSON null throws here,
          // and a missing key throws after the object ends.
          fhirDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fhirDescription",
              "description", reader)
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 2, 3 and 4 from -1 (values 1+4+8+16=29) gives -30, so this holds only when
    // all four optional keys were present.
    if (mask0 == -30) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRPractitionerRoleNotAvailable(
          during = during,
          fhirDescription = fhirDescription ?: throw Util.missingProperty("fhirDescription",
              "description", reader),
          modifierExtension = modifierExtension,
          fhirExtension = fhirExtension,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRPractitionerRoleNotAvailable> =
          this.constructorRef ?:
          FHIRPractitionerRoleNotAvailable::class.java.getDeclaredConstructor(FHIRPeriod::class.java,
          String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // For example, JSON holding only "description" and "during" gives mask -2, so bits 2 to 5
      // stay set. The corresponding parameters, including the sixth String passed as null, take
      // their defaults.
      return localConstructor.newInstance(
          during,
          fhirDescription ?: throw Util.missingProperty("fhirDescription", "description", reader),
          modifierExtension,
          fhirExtension,
          id,
          null,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRPractitionerRoleNotAvailable?) {
    // This adapter rejects null values; wrapping it with nullSafe() writes null values instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written even when values are null; whether the writer keeps a null pair depends on
    // its serializeNulls setting.
    writer.name("during")
    nullableFHIRPeriodAdapter.toJson(writer, value_.during)
    writer.name("description")
    stringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(").append("FHIRPractitionerRoleNotAvailable").append(')') }
}

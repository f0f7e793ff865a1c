/*
 * Reads and writes FHIRSubstanceInstance as a JSON object through Moshi. fromJson matches each key
 * against the options table, decodes it with one of the delegate adapters built from the Moshi
 * instance, and clears one mask bit for each key found. toJson emits the six properties in a fixed
 * order. A complete set of keys goes straight to the public constructor, while a partial set goes
 * through the synthetic defaults constructor, which is looked up once by reflection and cached in
 * constructorRef.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRSubstanceInstanceJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRSubstanceInstance>() {

  /**
   * "resourceType" is not listed, so that key falls into the -1 branch and is skipped. The keys
   * expiry through id map to indices 0 to 5 and to bits 1 through 0x20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expiry", "identifier", "quantity", "modifierExtension", "extension", "id"
      )

  /**
   * Each delegate is fetched from moshi once per adapter, with no qualifier annotations.
   */
  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
    moshi.adapter(FHIRCBDateTime::class.java, emptySet(), "expiry")
  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
    moshi.adapter(FHIRIdentifier::class.java, emptySet(), "identifier")
  private val nullableFHIRQuantityAdapter: JsonAdapter<FHIRQuantity?> =
    moshi.adapter(FHIRQuantity::class.java, emptySet(), "quantity")
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
    moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Stays null until the first decode with a missing key.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRSubstanceInstance>? = null

  override fun fromJson(reader: JsonReader): FHIRSubstanceInstance {
    reader.beginObject()
    var expiry: FHIRCBDateTime? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask = -1
    var identifier: FHIRIdentifier? = null
    var quantity: FHIRQuantity? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      // A duplicate key overwrites the previous value without changing the mask. A JSON null also
      // clears the bit, which passes null instead of the default; in FHIRSubstanceInstance that
      // default is null as well.
      when (reader.selectName(options)) {
        0 -> {
          expiry = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          identifier = nullableFHIRIdentifierAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          quantity = nullableFHIRQuantityAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with bits 0 through 5 cleared. If the JSON holds only expiry, the mask is -1 & ~1
    // = -2, so the code falls through to the reflective constructor.
    if (mask == -64) {
      return FHIRSubstanceInstance(
          expiry = expiry,
          identifier = identifier,
          quantity = quantity,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    }
    // Some properties were absent: use the synthetic constructor so their defaults apply.
    val localConstructor: Constructor<FHIRSubstanceInstance> = this.constructorRef
        ?: FHIRSubstanceInstance::class.java.getDeclaredConstructor(FHIRCBDateTime::class.java,
            FHIRIdentifier::class.java, FHIRQuantity::class.java, Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The parameter list mirrors FHIRSubstanceInstance's constructor plus the int mask and the
    // marker. The seventh argument is classResourceType, passed as null with bit 0x40 still set,
    // so it keeps its null default.
    return localConstructor.newInstance(
        expiry,
        identifier,
        quantity,
        modifierExtension,
        extension,
        id,
        null,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRSubstanceInstance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property is written even when null; with serializeNulls off, the writer leaves out the
    // key of a null value.
    writer.beginObject()
    writer.name("expiry")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.expiry)
    writer.name("identifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("quantity")
    nullableFHIRQuantityAdapter.toJson(writer, value_.quantity)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 43 is the 21 characters of "GeneratedJsonAdapter(", plus 21 for "FHIRSubstanceInstance", plus
   * 1 for ')'.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FHIRSubstanceInstance").append(')')
    }
}

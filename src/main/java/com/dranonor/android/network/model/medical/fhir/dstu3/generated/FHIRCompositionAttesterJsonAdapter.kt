/*
 * Converts FHIRCompositionAttester objects to and from JSON for Moshi. Each field is delegated to
 * a child adapter that is resolved once when the adapter is built. fromJson collects values into
 * locals and clears a mask bit for each optional key present. If all five optional keys were seen,
 * the plain constructor is called. Otherwise a defaults constructor is found by reflection, cached
 * in constructorRef, and given the mask. toJson emits the six keys in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.internal.Util

public class FHIRCompositionAttesterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRCompositionAttester>() {
  /**
   * The index order here drives the when in fromJson; "extension" is stored into the fhirExtension
   * property.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("mode", "party", "time", "modifierExtension", "extension", "id")

  private val arrayOfFHIRCompositionAttestationModeAdapter:
      JsonAdapter<Array<FHIRCompositionAttestationMode>> =
      moshi.adapter<Array<FHIRCompositionAttestationMode>>(Types.arrayOf(FHIRCompositionAttestationMode::class.java),
      emptySet(), "mode")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet(), "party")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> =
      moshi.adapter<FHIRCBDateTime?>(FHIRCBDateTime::class.java, emptySet(), "time")

  /**
   * Serves both the "modifierExtension" and "extension" keys.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter<Array<FHIRExtension>?>(Types.arrayOf(FHIRExtension::class.java), emptySet(),
      "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  /**
   * Filled on the first reflective construction and reused after that; a concurrent first use can
   * at most repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRCompositionAttester>? = null

  /**
   * 45 is the exact length: 21 for "GeneratedJsonAdapter(", 23 for the class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FHIRCompositionAttester")
          .append(')')
  }

  public override fun fromJson(reader: JsonReader): FHIRCompositionAttester {
    // Starts with every bit set, meaning "use the default"; bit 0 belongs to the required mode and
    // is never cleared.
    var mask = 0xffffffff.toInt()
    var mode: Array<FHIRCompositionAttestationMode>? = null
    var party: FHIRCBReference? = null
    var time: FHIRCBDateTime? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for the required "mode" is an error
          mode = arrayOfFHIRCompositionAttestationModeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mode", "mode", reader)
        }
        1 -> {
          party = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // The bit is cleared even for a JSON null, so an explicit null reaches the constructor
          // instead of the default.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          time = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only an object holding all five optional keys reaches 0xffffffc1. For example,
    // {"mode":["legal"],"party":null} leaves 0xfffffffd & 0xffffffff = 0xfffffffd, so the
    // reflective branch runs and time, both extension arrays and id take their defaults.
    return if (mask == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FHIRCompositionAttester(
          mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
          party = party,
          time = time,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRCompositionAttester> = this.constructorRef
          ?: FHIRCompositionAttester::class.java.getDeclaredConstructor(Array<FHIRCompositionAttestationMode>::class.java,
          FHIRCBReference::class.java, FHIRCBDateTime::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The seventh argument is classResourceType, which is never read here; its mask bit stays
      // set, so the class default of null applies. mode is checked only after endObject, so a
      // missing key fails after the whole object is consumed.
      localConstructor.newInstance(
          mode ?: throw Util.missingProperty("mode", "mode", reader),
          party,
          time,
          modifierExtension,
          extension,
          id,
          null,
          mask,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null value throws rather than writing JSON null; the message directs callers to nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: FHIRCompositionAttester?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All six keys are always written, with optional ones handed to nullable adapters even when
    // the value is null.
    writer.name("mode")
    arrayOfFHIRCompositionAttestationModeAdapter.toJson(writer, value_.mode)
    writer.name("party")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.party)
    writer.name("time")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.time)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}

/*
 * Converts between JSON objects and FHIRProcedureFocalDevice instances. It reads fields by index
 * from a fixed name table and tracks which optional fields appeared in a bit mask. That mask
 * chooses between a direct constructor call and a cached reflective call to the defaults-aware
 * constructor. Writing emits the same five names in a fixed order.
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

/**
 *   Moshi adapter for [FHIRProcedureFocalDevice].
 */
class FHIRProcedureFocalDeviceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRProcedureFocalDevice>() {
  /**
   * Filled in on the first read that needs defaults and then reused; if two threads race, the
   * worst case is looking the constructor up twice.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRProcedureFocalDevice>? = null

  /**
   * selectName returns the position in this list, so the order must match the when branches in
   * fromJson; "resourceType" is not listed, so it is skipped on read and never written.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action",
      "manipulated",
      "modifierExtension",
      "extension",
      "id")

  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "action")

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "manipulated")

  /**
   * One adapter serves both modifierExtension and extension, since they share a type.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): FHIRProcedureFocalDevice {
    var action: FHIRCodeableConcept? = null
    var manipulated: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Each cleared bit marks an optional parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Bits map to constructor parameters: bit 0 action, bit 1 manipulated, bit 2
      // modifierExtension, bit 3 extension, bit 4 id.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          action = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // manipulated is required, so an explicit JSON null fails here and its mask bit is never
          // cleared.
          manipulated = fHIRCBReferenceAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("manipulated", "manipulated", reader)
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
      }
    }
    reader.endObject()
    // -30 is -1 with bits 0, 2, 3 and 4 cleared, meaning all four optional fields were present; a
    // missing manipulated is still checked because the mask does not track it.
    return if (mask0 == (-30)) {
      FHIRProcedureFocalDevice(
          action = action,
          manipulated = if (manipulated != null) manipulated else throw
              Util.missingProperty("manipulated", "manipulated", reader),
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    } else {
      // Example: JSON with only manipulated and id gives -1 and not 0x10, which is -17; bits 0, 2
      // and 3 stay set, so those parameters take their Kotlin defaults.
      @Suppress("unchecked_cast")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = FHIRProcedureFocalDevice::class.java.getDeclaredConstructor(
            FHIRCodeableConcept::class.java,
            FHIRCBReference::class.java,
            Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // The sixth (String) argument is null with bit 5 still set, so its default applies; the
      // final marker argument is always null.
      localConstructor.newInstance(
          action,
          if (manipulated != null) manipulated else throw
              Util.missingProperty("manipulated", "manipulated", reader),
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRProcedureFocalDevice?) {
    if (value_ == null) {
      // Null must be handled by a nullSafe() wrapper, not by this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when the value is null; whether nulls reach the output depends on
    // the writer's serializeNulls setting.
    writer.name("action")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.action)
    writer.name("manipulated")
    fHIRCBReferenceAdapter.toJson(writer, value_.manipulated)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 46 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter").append('(').append("FHIRProcedureFocalDevice").append(')') }
}

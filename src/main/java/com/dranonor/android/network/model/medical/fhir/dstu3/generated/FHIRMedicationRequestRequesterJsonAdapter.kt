/*
 * Converts FHIRMedicationRequestRequester to and from JSON with Moshi, giving each field to a
 * child adapter that is resolved once from the Moshi instance when the adapter is built. fromJson
 * matches keys by their index in a fixed Options table and records in a bit mask which defaulted
 * fields appeared. It then calls either the Kotlin constructor directly or a reflective
 * default-argument constructor cached in constructorRef. toJson emits the five names in a fixed
 * order, and agent is the only field that must be present and non-null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRMedicationRequestRequesterJsonAdapter(moshi: Moshi) :
  JsonAdapter<FHIRMedicationRequestRequester>() {
  /**
   * Cached reflective constructor; if two threads both find it null, each looks it up and stores
   * an equivalent Constructor, so the race only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRMedicationRequestRequester>? = null

  /**
   * Order matters: selectName returns the position of the key in this list, and the when branches
   * in fromJson match on that position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agent", "onBehalfOf",
      "modifierExtension", "extension", "id")

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "agent")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "onBehalfOf")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): FHIRMedicationRequestRequester {
    reader.beginObject()
    // Each defaulted parameter that was read clears its bit.
    var mask0 = -1
    var agent: FHIRCBReference? = null
    var onBehalfOf: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for agent fails here through unexpectedNull, while an absent agent fails
        // later through missingProperty; agent clears no bit because it has no default.
        0 -> agent = fHIRCBReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agent",
            "agent", reader)
        1 -> {
          onBehalfOf = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // Bit n stands for constructor parameter n; a key present with an explicit null still
          // clears its bit, so null is passed instead of the default.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 is all ones with bits 1 to 4 cleared, so all four defaulted keys appeared, while
    // bit 0 (agent) and bit 5 stay set; for example, a body with only agent and id gives
    // 0xffffffef, so the else branch runs.
    if (mask0 == 0xffffffe1.toInt()) {
      // All defaulted parameters were read, so the constructor can be called directly.
      return FHIRMedicationRequestRequester(
        agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
        onBehalfOf = onBehalfOf,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
      )
    } else {
      // Missing parameters take their defaults through the synthetic constructor.
      val localConstructor: Constructor<FHIRMedicationRequestRequester> = this.constructorRef
          ?: FHIRMedicationRequestRequester::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
          FHIRCBReference::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The sixth parameter is never read, so it gets null with bit 5 still set and takes its
      // default; the trailing null fills the marker slot.
      return localConstructor.newInstance(
        agent ?: throw Util.missingProperty("agent", "agent", reader),
        onBehalfOf,
        modifierExtension,
        extension,
        id,
        null,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRMedicationRequestRequester?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agent")
    fHIRCBReferenceAdapter.toJson(writer, value_.agent)
    writer.name("onBehalfOf")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.onBehalfOf)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The fhirExtension property is written under the JSON name extension, mirroring the key that
    // fromJson reads it from.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * Capacity 52 is exactly 21 + 30 + 1, the lengths of the three appended pieces.
   */
  override fun toString(): String =
      buildString(52) {
      append("GeneratedJsonAdapter(").append("FHIRMedicationRequestRequester").append(')') }
}

/*
 * Converts FHIRCommunicationRequestRequester to and from JSON with Moshi, with the same flow as
 * the payload adapter plus one required field. fromJson decodes known keys through delegate
 * adapters and clears a mask bit for each optional key it sees. A null agent is rejected at once,
 * but a missing agent is reported only after the whole object is read. The mask then selects the
 * direct constructor or the cached defaults constructor. toJson writes the five names in a fixed
 * order.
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

class FHIRCommunicationRequestRequesterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRCommunicationRequestRequester>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agent", "onBehalfOf",
      "modifierExtension", "extension", "id")

  /**
   * Used only for agent. Unlike the nullable delegate below it, a null result from this one is
   * treated as an error in fromJson.
   */
  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter<FHIRCBReference>(FHIRCBReference::class.java, emptySet(), "agent")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter<FHIRCBReference?>(FHIRCBReference::class.java, emptySet(), "onBehalfOf")

  private val nullableArrayOfFHIRExtensionAdapter:
      JsonAdapter<Array<FHIRExtension>?> = moshi.adapter<Array<FHIRExtension>?>(
      Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRCommunicationRequestRequester>? = null

  override fun fromJson(reader: JsonReader): FHIRCommunicationRequestRequester {
    var agent: FHIRCBReference? = null
    var onBehalfOf: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    // Each cleared bit marks an optional parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for agent throws the JsonDataException built by
        // Util.unexpectedNull. No bit is cleared: agent has no default, so bit 0 stays set in both
        // the result and the expected value.
        0 -> agent = fHIRCBReferenceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("agent", "agent", reader)
        1 -> {
          onBehalfOf = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bits 1 to 4 can be cleared, so a full set of optional keys leaves 0xffffffe1. Example:
    // {"agent":{...},"id":"x"} clears only bit 4, giving 0xffffffef. The reflective path then
    // runs, and onBehalfOf and both extension arrays take their null defaults.
    if (mask0 == 0xffffffe1.toInt()) {
      // All optional parameters were present, so the constructor can be called directly.
      return FHIRCommunicationRequestRequester(
          agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
          onBehalfOf = onBehalfOf,
          modifierExtension = modifierExtension,
          fhirExtension = fhirExtension,
          id = id
      )
    }
    // Absent parameters are filled in by the synthetic defaults constructor.
    val localConstructor: Constructor<FHIRCommunicationRequestRequester> = this.constructorRef
        ?: FHIRCommunicationRequestRequester::class.java.getDeclaredConstructor(
            FHIRCBReference::class.java, FHIRCBReference::class.java,
            Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The agent check is repeated here because either path can be reached without an agent key.
    // The sixth argument is classResourceType, passed as null with bit 5 set so its default
    // applies.
    return localConstructor.newInstance(
        agent ?: throw Util.missingProperty("agent", "agent", reader),
        onBehalfOf,
        modifierExtension,
        fhirExtension,
        id,
        null,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FHIRCommunicationRequestRequester?) {
    // agent is written through the non-null delegate. No resourceType key is written, matching
    // options, which never reads one.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agent")
    fHIRCBReferenceAdapter.toJson(writer, value.agent)
    writer.name("onBehalfOf")
    nullableFHIRCBReferenceAdapter.toJson(writer, value.onBehalfOf)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FHIRCommunicationRequestRequester").append(')')
    }
}

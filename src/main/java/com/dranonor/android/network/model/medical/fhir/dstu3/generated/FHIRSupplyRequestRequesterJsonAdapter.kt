/*
 * Converts FHIRSupplyRequestRequester to and from JSON through child adapters fetched from Moshi
 * at construction. fromJson requires agent and records in a bitmask which optional keys appeared.
 * It picks the direct constructor when all four did, or otherwise a cached reflective
 * default-argument constructor. toJson writes the five keys in order, with fhirExtension under the
 * key extension.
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

class FHIRSupplyRequestRequesterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRSupplyRequestRequester>() {
  /**
   * This order fixes the selectName indices used by the when in fromJson. resourceType is not
   * listed, so it is skipped when read and never written.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agent", "onBehalfOf",
      "modifierExtension", "extension", "id")

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "agent")

  /**
   * Same type as the agent adapter but declared nullable, since onBehalfOf may be null or absent.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "onBehalfOf")

  /**
   * Serves both modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRSupplyRequestRequester>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FHIRSupplyRequestRequester").append(')') }

  override fun fromJson(reader: JsonReader): FHIRSupplyRequestRequester {
    var agent: FHIRCBReference? = null
    var onBehalfOf: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Optional keys clear bits 1 to 4 (onBehalfOf, modifierExtension, extension, id). Bit 0 for
    // the required agent and bit 5 for the sixth constructor parameter, classResourceType, always
    // stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for agent throws here, while an absent agent is caught by missingProperty
          // only after the object ends.
          agent = fHIRCBReferenceAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("agent", "agent", reader)
        }
        1 -> {
          onBehalfOf = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 leaves only bits 0 and 5 set, which means all four optional keys were present.
    // The plain constructor then runs, and classResourceType takes its default.
    if (mask0 == 0xffffffe1.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return FHIRSupplyRequestRequester(
        agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
        onBehalfOf = onBehalfOf,
        modifierExtension = modifierExtension,
        fhirExtension = extension,
        id = id
      )
    }

    @Suppress("LocalVariableName")
    val localConstructor: Constructor<FHIRSupplyRequestRequester> = this.constructorRef ?:
        FHIRSupplyRequestRequester::class.java.getDeclaredConstructor(FHIRCBReference::class.java,
        FHIRCBReference::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits select the parameters that take defaults. For example, JSON with just agent and id
    // gives mask 0xffffffef, so onBehalfOf and both extension arrays default. The null
    // classResourceType argument is ignored because bit 5 is set.
    return localConstructor.newInstance(
        agent ?: throw Util.missingProperty("agent", "agent", reader),
        onBehalfOf,
        modifierExtension,
        extension,
        id,
        null,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRSupplyRequestRequester?) {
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
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}

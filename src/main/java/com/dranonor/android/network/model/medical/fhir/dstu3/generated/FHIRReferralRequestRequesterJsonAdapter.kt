/*
 * Converts FHIRReferralRequestRequester to and from JSON with Moshi. fromJson hands each key's
 * value to a sub-adapter built once in the constructor, and records in mask0 which optional keys
 * appeared. Once the object closes, that mask picks either the plain constructor or a cached
 * reflective defaults constructor. toJson writes the same properties in a fixed order through the
 * same sub-adapters, and the resourceType property is neither read nor written.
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

public class FHIRReferralRequestRequesterJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRReferralRequestRequester>() {
  /**
   * Each name's position is the index selectName returns in fromJson, so reordering these strings
   * means renumbering the when branches; resourceType is not listed, so that key falls into the
   * skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "agent",
      "onBehalfOf",
      "modifierExtension",
      "extension",
      "id"
  )

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "agent")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "onBehalfOf")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Filled on the first reflective build and reused after that; concurrent first calls may each
   * look it up, and the last write stays.
   */
  @Volatile
  private var constructorRef:
      Constructor<FHIRReferralRequestRequester>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FHIRReferralRequestRequester").append(')') }

  override fun fromJson(reader: JsonReader): FHIRReferralRequestRequester {
    // A set bit i means parameter i was absent and should get its default. Bit 0 (agent, which has
    // no default) and bit 5 (classResourceType, never read) are never cleared.
    var mask0 = -1
    var agent: FHIRCBReference? = null
    var onBehalfOf: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once; a missing agent key is caught only after
        // endObject, by missingProperty.
        0 -> agent = fHIRCBReferenceAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("agent", "agent", reader)

        1 -> {
          onBehalfOf = nullableFHIRCBReferenceAdapter.fromJson(reader)

          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and -3
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)

          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and -5
        }
        3 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)

          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and -9
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)

          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and -17
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -31 is every bit set except bits 1 to 4, so this means onBehalfOf, modifierExtension,
    // extension and id were all present. JSON with only agent and id gives -1 and -17 = -17, so
    // the reflective branch runs and bits 1 to 3 give the other three their null defaults.
    // Duplicate keys keep the last value and clear the same bit again.
    return if (mask0 == -31) {
      // All parameters with defaults are set, invoke the constructor directly
      FHIRReferralRequestRequester(
          agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
          onBehalfOf = onBehalfOf,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRReferralRequestRequester> =
          this.constructorRef ?: FHIRReferralRequestRequester::class.java.getDeclaredConstructor(
          FHIRCBReference::class.java, FHIRCBReference::class.java,
          Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then null for classResourceType, whose bit
      // 5 is still set so its default applies, then the mask and a null marker.
      localConstructor.newInstance(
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

  /**
   * Null properties still go to their adapters, so the writer's serializeNulls setting decides
   * whether a null key is written or dropped; the JSON key extension carries fhirExtension.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRReferralRequestRequester?) {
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

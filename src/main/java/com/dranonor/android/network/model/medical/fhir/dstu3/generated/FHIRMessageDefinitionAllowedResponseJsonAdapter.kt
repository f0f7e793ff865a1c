/*
 * Converts FHIRMessageDefinitionAllowedResponse to and from JSON with Moshi. fromJson walks the
 * object once, sending each key by its index in options to a cached delegate adapter and clearing
 * a bit in mask0 for each optional value seen. It then builds the result with the plain
 * constructor, or with a reflected defaults constructor cached in constructorRef when some
 * optional values were absent. toJson writes the five known keys in a fixed order.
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

class FHIRMessageDefinitionAllowedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRMessageDefinitionAllowedResponse>() {
  /**
   * This is read and written without a lock, so two threads may both look up the constructor; each
   * gets an equivalent instance.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRMessageDefinitionAllowedResponse>? = null

  /**
   * The position of each name is the index that selectName returns, so the when branches below
   * depend on this order. resourceType is not listed, so that key is skipped on read.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "situation",
      "modifierExtension", "extension", "id")

  private val fHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "situation")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  override fun fromJson(reader: JsonReader): FHIRMessageDefinitionAllowedResponse {
    var message: FHIRCBReference? = null
    var situation: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    // a set bit marks a constructor parameter that still needs its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for message fails here, while a missing message fails only after
          // the whole object has been read.
          message = fHIRCBReferenceAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("message", "message", reader)
        }
        1 -> {
          situation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        else -> {
          // Skip unrecognized name and value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -31 is -1 with bits 1 to 4 cleared (2+4+8+16 = 30). Bit 0 for message and bit 5 for
    // classResourceType are never cleared. For example, JSON with only message and id gives -1 and
    // 0x10.inv() = -17, so the reflective path runs.
    if (mask0 == -31) {
      // every optional field was read, so the constructor can be called directly
      return FHIRMessageDefinitionAllowedResponse(
          message = message ?: throw Util.missingProperty("message", "message", reader),
          situation = situation,
          modifierExtension = modifierExtension,
          fhirExtension = fhirExtension,
          id = id
      )
    }
    // otherwise the synthetic defaults constructor fills in the missing values
    val localConstructor: Constructor<FHIRMessageDefinitionAllowedResponse> = this.constructorRef
        ?: FHIRMessageDefinitionAllowedResponse::class.java.getDeclaredConstructor(
            FHIRCBReference::class.java, String::class.java, Array<FHIRExtension>::class.java,
            Array<FHIRExtension>::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The last three arguments are classResourceType, the mask and the marker. Each slot whose bit
    // is still set takes its declared default instead of the value passed.
    return localConstructor.newInstance(
        message ?: throw Util.missingProperty("message", "message", reader),
        situation,
        modifierExtension,
        fhirExtension,
        id,
        null,
        mask0,
        null
    )
  }

  /**
   * A name is written even when its value is null; whether such entries appear depends on the
   * writer's serializeNulls setting. classResourceType is never written.
   */
  override fun toJson(writer: JsonWriter, value: FHIRMessageDefinitionAllowedResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    fHIRCBReferenceAdapter.toJson(writer, value.message)
    writer.name("situation")
    nullableStringAdapter.toJson(writer, value.situation)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * The capacity 58 is the exact length: 21 for the prefix, 36 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("FHIRMessageDefinitionAllowedResponse").append(')') }
}

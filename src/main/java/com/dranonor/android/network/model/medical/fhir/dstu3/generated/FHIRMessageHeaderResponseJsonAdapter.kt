/*
 * Moshi adapter that reads a JSON object into FHIRMessageHeaderResponse and writes one back.
 * fromJson matches each key to an index in the options table and reads the value with the delegate
 * adapter for that type. For each optional property it sees, it clears one bit in a mask; code and
 * identifier must be present and non-null. After the object closes, the mask chooses between the
 * direct Kotlin constructor and a cached reflective default-argument constructor. toJson writes
 * the six properties in a fixed order.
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

class FHIRMessageHeaderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRMessageHeaderResponse>() {
  /**
   * Key order fixes the indices handled by the when in fromJson, so the branches and mask bits
   * must change together with it. resourceType is not listed, so that key is skipped on read.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "details",
      "identifier",
      "modifierExtension",
      "extension",
      "id")

  private val fHIRResponseTypeAdapter: JsonAdapter<FHIRResponseType> =
      moshi.adapter(FHIRResponseType::class.java, emptySet(), "code")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identifier")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRMessageHeaderResponse>? = null

  /**
   * Capacity 47 is the exact length of the built text: 21 + 25 + 1 characters.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FHIRMessageHeaderResponse").append(')') }

  override fun fromJson(reader: JsonReader): FHIRMessageHeaderResponse {
    // Each cleared bit marks a defaulted constructor parameter that was present in the JSON
    var mask = -1
    var code: FHIRResponseType? = null
    var details: FHIRCBReference? = null
    var identifier: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown key. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          code = fHIRResponseTypeAdapter.fromJson(reader)
          // A JSON null for a required field fails here with unexpectedNull, which differs from
          // the missingProperty error raised later when the key is absent.
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
        }
        1 -> {
          details = nullableFHIRCBReferenceAdapter.fromJson(reader)
          // Bit n stands for constructor parameter n, so details, the second parameter, clears bit
          // 1.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          identifier = stringAdapter.fromJson(reader)
          if (identifier == null) {
            throw Util.unexpectedNull("identifier", "identifier", reader)
          }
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
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc5 is -1 with bits 1, 3, 4 and 5 cleared, so the direct call happens only when
    // details, modifierExtension, extension and id all appeared. The bits for required code and
    // identifier are never touched.
    if (mask == 0xffffffc5.toInt()) {
      return FHIRMessageHeaderResponse(code = code ?: throw Util.missingProperty("code", "code", reader)
          ,
          details = details,
          identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id)
    } else {
        // Any other mask goes here; for example, sending only code and identifier leaves the mask
        // at -1, and every defaultable parameter then takes its declared default.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The seven constructor parameter types are followed by the int mask and the marker
            // type that Kotlin appends to default-argument constructors.
            localConstructor = FHIRMessageHeaderResponse::class.java.getDeclaredConstructor(FHIRResponseType::class.java, FHIRCBReference::class.java, String::class.java,
                Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ constructorRef = it }
        }
        // The trailing null, mask and null fill the seventh parameter, the mask and the marker.
        // The seventh parameter keeps its default because bit 6 is never cleared.
        return localConstructor.newInstance(code ?: throw Util.missingProperty("code", "code", reader)
            ,
            details,
            identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            modifierExtension,
            extension,
            id, null, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FHIRMessageHeaderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // resourceType is not written. Whether null properties appear in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("code")
    fHIRResponseTypeAdapter.toJson(writer, value_.code)
    writer.name("details")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.details)
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
